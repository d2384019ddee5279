/*
 * Stand-in for the game's C++ side of the four JNI methods in com.framework.common. The config is
 * read from the process environment and the writable path from the app's files directory; what
 * the game receives is reported through android.util.Log (never stdout).
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

extern char **environ;

static void report(JNIEnv *env, const char *text) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, text));
}

static jobject call(JNIEnv *env, jobject object, const char *className, const char *name, const char *signature) {
    jclass cls = (*env)->FindClass(env, className);
    return (*env)->CallObjectMethod(env, object, (*env)->GetMethodID(env, cls, name, signature));
}

/* Each NAME=VALUE of the environment becomes an entry of a java.util.HashMap. */
JNIEXPORT jobject JNICALL Java_com_framework_common_GlobalDefine_nativeGetConfig(JNIEnv *env, jclass cls) {
    jclass mapClass = (*env)->FindClass(env, "java/util/HashMap");
    jobject map = (*env)->NewObject(env, mapClass, (*env)->GetMethodID(env, mapClass, "<init>", "()V"));
    jmethodID put = (*env)->GetMethodID(env, mapClass, "put", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;");
    for (char **entry = environ; *entry != NULL; entry++) {
        const char *equals = strchr(*entry, '=');
        char name[256];
        if (equals == NULL || equals - *entry >= (long) sizeof name) {
            continue;
        }
        memcpy(name, *entry, equals - *entry);
        name[equals - *entry] = '\0';
        jstring key = (*env)->NewStringUTF(env, name);
        jstring value = (*env)->NewStringUTF(env, equals + 1);
        (*env)->DeleteLocalRef(env, (*env)->CallObjectMethod(env, map, put, key, value));
        (*env)->DeleteLocalRef(env, key);
        (*env)->DeleteLocalRef(env, value);
    }
    return map;
}

/* The app's files directory with a trailing '/', as the engine gives it. */
JNIEXPORT jstring JNICALL Java_com_framework_common_Share_nativeGetWritablePath(JNIEnv *env, jclass cls) {
    jclass activity = (*env)->FindClass(env, "org/cocos2dx/lib/Cocos2dxActivity");
    jobject context = (*env)->CallStaticObjectMethod(env, activity,
            (*env)->GetStaticMethodID(env, activity, "getContext", "()Landroid/content/Context;"));
    jobject dir = call(env, context, "android/content/Context", "getFilesDir", "()Ljava/io/File;");
    jstring path = call(env, dir, "java/io/File", "getAbsolutePath", "()Ljava/lang/String;");
    const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
    char text[4096];
    snprintf(text, sizeof text, "%s/", chars);
    (*env)->ReleaseStringUTFChars(env, path, chars);
    return (*env)->NewStringUTF(env, text);
}

JNIEXPORT void JNICALL Java_com_framework_common_Purchase_nativePurchaseCallback(JNIEnv *env, jclass cls, jboolean isSuccessful, jstring msg) {
    const char *chars = (*env)->GetStringUTFChars(env, msg, NULL);
    char text[1024];
    snprintf(text, sizeof text, "nativePurchaseCallback: %s, %s", isSuccessful ? "true" : "false", chars);
    (*env)->ReleaseStringUTFChars(env, msg, chars);
    report(env, text);
}

JNIEXPORT void JNICALL Java_com_framework_common_Share_nativeShareSuccessNotification(JNIEnv *env, jclass cls) {
    report(env, "nativeShareSuccessNotification");
}
