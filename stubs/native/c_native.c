/*
 * Stand-in for libc_native, the bridge between the app and its Flutter UI and Unity player (the
 * real library and the Dart side behind it are not in the repo). It implements the JNI methods of
 * com.taltenex.jnative.c.CNative and com.taltenex.util.XRLog: it keeps the callback the app
 * registers, records each notification the app sends to Flutter (toFlutterAsyncCallD/L) or Unity
 * (toUnityDL), and writes a log under the folder initLog names. The Dart side is played by the
 * test class com.taltenex.jnative.c.DartSide: its natives below send requests through the kept
 * callback and take the recorded notifications.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

enum { PLATFORM_FLUTTER = 1, PLATFORM_ANDROID = 2, PLATFORM_UNITY = 3 };

typedef struct Notice {
    char to;            /* 'F' Flutter, 'U' Unity */
    jint event;
    jlong value;
    jint length;
    unsigned char *data;
    struct Notice *next;
} Notice;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static Notice *first, *last;
static jobject callback;
static jmethodID callback_ll, callback_dd;
static FILE *log_file;

static void record(JNIEnv *env, char to, jint event, jlong value, jobject buffer, jint length) {
    Notice *n = calloc(1, sizeof(Notice));
    n->to = to;
    n->event = event;
    n->value = value;
    void *address = buffer ? (*env)->GetDirectBufferAddress(env, buffer) : NULL;
    if (address && length > 0) {
        n->length = length;
        n->data = malloc(length);
        memcpy(n->data, address, length);
    }
    pthread_mutex_lock(&lock);
    if (last) last->next = n; else first = n;
    last = n;
    if (log_file) {
        fprintf(log_file, "to %c event %d value %lld bytes %d\n", to, event, (long long) value, n->length);
        fflush(log_file);
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jint JNICALL Java_com_taltenex_jnative_c_CNative_getNATIVEANDROID(JNIEnv *env, jclass c) {
    return PLATFORM_ANDROID;
}

JNIEXPORT void JNICALL Java_com_taltenex_jnative_c_CNative_registNativeCallBack(JNIEnv *env, jclass c, jobject cb) {
    jclass type = (*env)->GetObjectClass(env, cb);
    pthread_mutex_lock(&lock);
    if (callback) (*env)->DeleteGlobalRef(env, callback);
    callback = (*env)->NewGlobalRef(env, cb);
    callback_ll = (*env)->GetMethodID(env, type, "callbackLL", "(JII)J");
    callback_dd = (*env)->GetMethodID(env, type, "callbackDD", "(Ljava/nio/ByteBuffer;II)Ljava/nio/ByteBuffer;");
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_taltenex_jnative_c_CNative_toFlutterAsyncCallD(JNIEnv *env, jclass c,
        jint platform, jint event, jobject params, jint length) {
    record(env, 'F', event, 0, params, length);
}

JNIEXPORT void JNICALL Java_com_taltenex_jnative_c_CNative_toFlutterAsyncCallL(JNIEnv *env, jclass c,
        jint platform, jint event, jlong params) {
    record(env, 'F', event, params, NULL, 0);
}

JNIEXPORT jlong JNICALL Java_com_taltenex_jnative_c_CNative_toUnityDL(JNIEnv *env, jclass c,
        jint platform, jint event, jobject params, jint length) {
    record(env, 'U', event, 0, params, length);
    return length;
}

JNIEXPORT jlong JNICALL Java_com_taltenex_jnative_c_CNative_getDirectBufferAddress(JNIEnv *env, jclass c, jobject buffer) {
    return (jlong) (intptr_t) (*env)->GetDirectBufferAddress(env, buffer);
}

JNIEXPORT jint JNICALL Java_com_taltenex_util_XRLog_initLog(JNIEnv *env, jclass c, jstring path) {
    const char *dir = (*env)->GetStringUTFChars(env, path, NULL);
    char name[4096];
    snprintf(name, sizeof name, "%s/c_native.log", dir);
    (*env)->ReleaseStringUTFChars(env, path, dir);
    pthread_mutex_lock(&lock);
    if (log_file) fclose(log_file);
    log_file = fopen(name, "a");
    pthread_mutex_unlock(&lock);
    return log_file ? 0 : -1;
}

JNIEXPORT jint JNICALL Java_com_taltenex_util_XRLog_canOpenLogI(JNIEnv *env, jclass c) {
    return log_file != NULL;
}

JNIEXPORT jint JNICALL Java_com_taltenex_util_XRLog_canOpenLogE(JNIEnv *env, jclass c) {
    return log_file != NULL;
}

/* a release build: production servers, home market */
JNIEXPORT jint JNICALL Java_com_taltenex_util_XRLog_debugMode(JNIEnv *env, jclass c) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_taltenex_util_XRLog_overseas(JNIEnv *env, jclass c) {
    return 0;
}

/* ---- the Dart side (test class com.taltenex.jnative.c.DartSide) ---- */

JNIEXPORT jlong JNICALL Java_com_taltenex_jnative_c_DartSide_send(JNIEnv *env, jclass c, jint event, jlong value) {
    if (!callback) return -1;
    return (*env)->CallLongMethod(env, callback, callback_ll, value, event, PLATFORM_FLUTTER);
}

JNIEXPORT jobject JNICALL Java_com_taltenex_jnative_c_DartSide_sendData(JNIEnv *env, jclass c, jint event, jobject data) {
    if (!callback) return NULL;
    return (*env)->CallObjectMethod(env, callback, callback_dd, data, event, PLATFORM_FLUTTER);
}

/* Each notice as: to (1 byte), event (4), value (8), length (4), data; little endian. */
JNIEXPORT jbyteArray JNICALL Java_com_taltenex_jnative_c_DartSide_takeNotices(JNIEnv *env, jclass c) {
    pthread_mutex_lock(&lock);
    Notice *list = first;
    first = last = NULL;
    pthread_mutex_unlock(&lock);
    jint size = 0;
    for (Notice *n = list; n; n = n->next) size += 17 + n->length;
    unsigned char *out = malloc(size ? size : 1), *p = out;
    while (list) {
        Notice *n = list;
        *p++ = n->to;
        for (int i = 0; i < 4; i++) *p++ = (unsigned char) (n->event >> (8 * i));
        for (int i = 0; i < 8; i++) *p++ = (unsigned char) ((unsigned long long) n->value >> (8 * i));
        for (int i = 0; i < 4; i++) *p++ = (unsigned char) (n->length >> (8 * i));
        if (n->length) memcpy(p, n->data, n->length);
        p += n->length;
        list = n->next;
        free(n->data);
        free(n);
    }
    jbyteArray result = (*env)->NewByteArray(env, size);
    (*env)->SetByteArrayRegion(env, result, 0, size, (const jbyte *) out);
    free(out);
    return result;
}
