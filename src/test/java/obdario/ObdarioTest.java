/*
 * JUnit tests for Obdario: main must leave no file named tmp-file, nosa and sasa must map the same
 * argument arrays to the same ints, and the native call must append a fixed line or throw
 * IOException.
 */
package obdario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.ToIntFunction;
import org.junit.Test;

public class ObdarioTest {

  @Test
  public void mainRunsTheFileWorkAndLeavesNoTmpFile() {
    Obdario.main(new String[0]);
    assertFalse(new File("tmp-file").exists());
  }

  /**
   * Shared table for both functions: no argument gives 0, 65 and 85 return unchanged, 66 and 84
   * give 0, and a non-integer string throws NumberFormatException.
   */
  private static void checkValues(final ToIntFunction<String[]> call) {
    assertEquals(0, call.applyAsInt(new String[0]));
    assertEquals(65, call.applyAsInt(new String[] {"65"}));
    assertEquals(0, call.applyAsInt(new String[] {"66"}));
    assertEquals(0, call.applyAsInt(new String[] {"84"}));
    assertEquals(85, call.applyAsInt(new String[] {"85"}));
    assertThrows(NumberFormatException.class, () -> call.applyAsInt(new String[] {"1.5"}));
  }

  @Test
  public void nosaGivesTheNumberOrZero() {
    checkValues(Obdario::nosa);
  }

  @Test
  public void sasaGivesTheSameValuesAsNosa() {
    checkValues(Obdario::sasa);
  }

  @Test
  public void nativeCallAppendsItsLine() throws IOException {
    final File f = File.createTempFile("obdario", ".txt");
    f.deleteOnExit();
    // Seeding a first line shows the call appends rather than overwrites.
    Files.writeString(f.toPath(), "first\n");
    Obdario.doSomeNativeStuffWithTheFile(f);
    assertEquals("first\nhello from native code!\n", Files.readString(f.toPath()));
  }

  @Test(expected = IOException.class)
  public void nativeCallThrowsWhenTheFileCannotBeOpened() {
    // The parent folder is absent, so opening fails.
    Obdario.doSomeNativeStuffWithTheFile(new File("no-such-folder/file"));
  }
}
