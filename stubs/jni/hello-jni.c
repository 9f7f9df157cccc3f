/*
 * Stand-in for the app's missing native library "hello-jni" (System.loadLibrary("hello-jni")).
 * It exports getAESKey for LoginActivity and LoginPresenter: a fixed key string that AESUtils
 * turns into the AES key protecting the password saved on the device.
 */
#include <jni.h>

static const char *AES_KEY = "StandInKey-2025!";

JNIEXPORT jstring JNICALL
Java_com_velrorix_app_LoginActivity_getAESKey(JNIEnv *env, jobject thiz)
{
    (void) thiz;
    return (*env)->NewStringUTF(env, AES_KEY);
}

JNIEXPORT jstring JNICALL
Java_com_velrorix_presenter_LoginPresenter_getAESKey(JNIEnv *env, jobject thiz)
{
    (void) thiz;
    return (*env)->NewStringUTF(env, AES_KEY);
}
