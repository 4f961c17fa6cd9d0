/*
 * Two helpers read an optional integer first argument, and main, only when given no arguments,
 * runs a scratch file through a native routine, writes to it and deletes it. Every run ends with a
 * one-second pause and a completion message.
 */
package obdario;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.logging.Logger;

public class Obdario {

  public static int nosa(final String[] args) {
    int a = 7;
    int b = 8;
    int x = 0;
    // 7 + 8 is exactly 15, so x stays 0 here.
    if (a + b > 15) {
      x = a + b;
    }
    if (!(args.length < 1)) {
      // A non-numeric argument throws NumberFormatException.
      x = Integer.parseInt(args[0]);
    } else {
      x = 0;
    }
    double y = Math.random() * Math.acos(x);
    // Math.acos of any value in 66 to 84 is NaN, and (int) NaN is 0, so those inputs return 0.
    if (x > 65 && x < 85) {
      return (int) y;
    } else {
      return x;
    }
  }

  public static int sasa(final String[] args) {
    int x = 0;
    int a = 7;
    int b = 8;
    if (a + b > 15) {
      x = a + b;
    }
    if (args.length > 0) {
      x = Integer.parseInt(args[0]);
      if (x > 65 && x < 85) {
        return (int) (Math.random() * Math.acos(x));
      } else {
        return x;
      }
    }
    return 0;
  }

  static {
    // Runs at class initialization, before main; throws UnsatisfiedLinkError if the library is not
    // found.
    System.loadLibrary("obdario");
  }

  static native void doSomeNativeStuffWithTheFile(File f);

  public static void main(final String[] args) {
    if (args.length < 1) {
      System.out.println("No argument given. Do a crazy amount of stuff now.");
      final Logger log = Logger.getGlobal();
      if (log != null) {
        log.info("We have to go to the next level with this.");
      }
      final File tmp = new File("tmp-file");
      // An existing file is left untouched and skipped.
      if (!tmp.exists()) {
        try {
          tmp.createNewFile();
          System.out.println("Preparing for work... Pausing 1s.");
          try {
            Thread.sleep(1000);
          } catch (final InterruptedException e) {
            e.printStackTrace();
          }
          doSomeNativeStuffWithTheFile(tmp);
        } catch (final Exception e) {
          e.printStackTrace();
        }
        // Opening a PrintWriter on the file truncates it first.
        try (var pw = new PrintWriter(tmp)) {
          pw.println("hello there!");
        } catch (final FileNotFoundException e) {
          e.printStackTrace();
        }
        tmp.delete();
      }
    }
    try {
      Thread.sleep(1000);
    } catch (final InterruptedException e) { // squelch
    }
    System.out.println("Done!");
  }

}
