#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_obdario_Obdario_doSomeNativeStuffWithTheFile(JNIEnv *env, jclass cls, jobject f) {
  const jmethodID getPath = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, f), "getPath", "()Ljava/lang/String;");
  const jstring path = (jstring) (*env)->CallObjectMethod(env, f, getPath);
  const char *cpath = (*env)->GetStringUTFChars(env, path, NULL);
  FILE *out = fopen(cpath, "a");
  (*env)->ReleaseStringUTFChars(env, path, cpath);
  if (out == NULL) {
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/io/IOException"), "cannot open the file for appending");
    return;
  }
  fputs("hello from native code!\n", out);
  fclose(out);
}
