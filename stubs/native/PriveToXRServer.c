/*
 * Stand-in for the XR glasses and their native library libPriveToXRServer (not in the repo).
 * It implements the JNI methods of com.priveto.xr.sdk.FxrApi and
 * com.priveto.xr.server.PriveToXRServer and simulates one pair of glasses: it keeps the device's
 * state, answers queries from it, applies the setters to it, and calls FxrApi's private
 * StateEventCallback (plug, unplug, device info, volume, luminance, audio mode),
 * IMUEventCallback and VsyncEventCallback as the device would. While the glasses are connected a
 * device thread produces IMU samples (the head turning slowly left and right) and panel vsyncs.
 */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdint.h>
#include <string.h>
#include <time.h>
#include <unistd.h>
#include <fcntl.h>

#define CB_IMU 0
#define CB_STATE 1
#define CB_VSYNC 2

#define EV_PLUG 1
#define EV_UNPLUG 2
#define EV_VOLUME 5
#define EV_RIGHT_CLICK 6
#define EV_RIGHT_LONG_CLICK 7
#define EV_RIGHT_DOUBLE_CLICK 8
#define EV_LUMINANCE 12
#define EV_AUDIO_MODE 13
#define EV_DEVICE_INFO 16384

#define MAX_CLIENTS 8
#define YAW_AMPLITUDE 0.3  /* rad */
#define YAW_RATE 1.5       /* rad/s */

typedef struct {
    int contrast, temperature, hue, mode;
    int gain[3], enhance[3], wx, wy;
} Color;

typedef struct {
    int luminance, volume, audio_mode, side_by_side, wheel_sbs_disabled, psensor, mute;
    int frame_rate, distance, high_dynamic, tube, hdr_mode, enhance, panel_on, audio_on;
    Color color;
} Settings;

static const Settings factory = {3, 8, 0, 0, 0, 0, 0, 60, 2, 0, 0, 0, 0, 1, 1,
                                 {50, 50, 50, 0, {128, 128, 128}, {50, 50, 50}, 313, 329}};
static Settings state, saved;
static Color saved_color;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static JavaVM *vm;
static jobject api, config;
static jclass info_cls, time_cls, fov_cls, color_cls, func_cls, pose_cls;
static jmethodID imu_cb, state_cb, vsync_cb, map_get, map_put;

static volatile int connected, xr_started, imu_open, callbacks[3];
static int usb_fd = -1, clients[MAX_CLIENTS], client_count;
static double recenter_yaw;
static pthread_t device_thread;
static volatile int device_thread_running;

static int64_t now_ns(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return (int64_t) ts.tv_sec * 1000000000LL + ts.tv_nsec;
}

/* Head yaw of the simulated wearer at time t: a slow turn left and right. */
static double yaw_at(int64_t t) {
    return YAW_AMPLITUDE * sin(YAW_RATE * (double) t / 1e9);
}

static jclass global_class(JNIEnv *env, const char *name) {
    jclass local = (*env)->FindClass(env, name);
    jclass global = (*env)->NewGlobalRef(env, local);
    (*env)->DeleteLocalRef(env, local);
    return global;
}

JNIEXPORT jint JNI_OnLoad(JavaVM *jvm, void *reserved) {
    JNIEnv *env;
    vm = jvm;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) {
        return JNI_ERR;
    }
    jclass api_cls = (*env)->FindClass(env, "com/priveto/xr/sdk/FxrApi");
    imu_cb = (*env)->GetMethodID(env, api_cls, "IMUEventCallback", "([F[F[FJ)V");
    state_cb = (*env)->GetMethodID(env, api_cls, "StateEventCallback", "(IJLjava/lang/Object;)V");
    vsync_cb = (*env)->GetMethodID(env, api_cls, "VsyncEventCallback", "(JJ)V");
    info_cls = global_class(env, "com/priveto/xr/sdk/typedef/FXRDeviceInfo");
    time_cls = global_class(env, "com/priveto/xr/sdk/typedef/FXRDeviceInfo$TIME");
    fov_cls = global_class(env, "com/priveto/xr/sdk/typedef/FXRDeviceInfo$FOV");
    color_cls = global_class(env, "com/priveto/xr/sdk/typedef/FXRDeviceInfo$PANELCOLORPARAMS");
    func_cls = global_class(env, "com/priveto/xr/sdk/typedef/FXRDeviceInfo$DEVICEFUNCSUPPORT");
    pose_cls = global_class(env, "com/priveto/xr/sdk/typedef/FXRPoseInfo");

    /* Configuration: a java.util.HashMap; this phone is not an integrated device. */
    jclass map_cls = (*env)->FindClass(env, "java/util/HashMap");
    map_get = (*env)->GetMethodID(env, map_cls, "get", "(Ljava/lang/Object;)Ljava/lang/Object;");
    map_put = (*env)->GetMethodID(env, map_cls, "put",
                                  "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;");
    config = (*env)->NewGlobalRef(env, (*env)->NewObject(env, map_cls,
            (*env)->GetMethodID(env, map_cls, "<init>", "()V")));
    jclass bool_cls = (*env)->FindClass(env, "java/lang/Boolean");
    jobject no = (*env)->GetStaticObjectField(env, bool_cls,
            (*env)->GetStaticFieldID(env, bool_cls, "FALSE", "Ljava/lang/Boolean;"));
    (*env)->CallObjectMethod(env, config, map_put,
                             (*env)->NewStringUTF(env, "IsIntegratedDevice"), no);
    state = saved = factory;
    saved_color = factory.color;
    return (*env)->ExceptionCheck(env) ? JNI_ERR : JNI_VERSION_1_6;
}

/* Remembers the FxrApi instance whose private callbacks the device calls. */
static void bind(JNIEnv *env, jobject thiz) {
    if (api == NULL) {
        api = (*env)->NewGlobalRef(env, thiz);
    }
}

/* ---- device info and pose objects, built through their private constructors ---- */

static jobject new_object(JNIEnv *env, jclass cls) {
    return (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
}

static void set_int(JNIEnv *env, jobject o, const char *name, int v) {
    (*env)->SetIntField(env, o, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), name, "I"), v);
}

static void set_bool(JNIEnv *env, jobject o, const char *name, int v) {
    (*env)->SetBooleanField(env, o, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), name, "Z"),
                            v ? JNI_TRUE : JNI_FALSE);
}

static void set_float(JNIEnv *env, jobject o, const char *name, float v) {
    (*env)->SetFloatField(env, o, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), name, "F"), v);
}

static void set_object(JNIEnv *env, jobject o, const char *name, const char *sig, jobject v) {
    (*env)->SetObjectField(env, o, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), name, sig), v);
}

#define TYPEDEF "Lcom/priveto/xr/sdk/typedef/FXRDeviceInfo$"

/* A java.lang.Integer of the configuration, or def: the keys "StandIn.DeviceType" and
   "StandIn.FirmwareVersion" make the stand-in another model of glasses. */
static int config_int(JNIEnv *env, const char *key, int def) {
    jobject value = (*env)->CallObjectMethod(env, config, map_get, (*env)->NewStringUTF(env, key));
    if (value == NULL) {
        return def;
    }
    jclass cls = (*env)->GetObjectClass(env, value);
    return (*env)->CallIntMethod(env, value, (*env)->GetMethodID(env, cls, "intValue", "()I"));
}

static jobject device_info(JNIEnv *env) {
    if (!connected) {
        return NULL;
    }
    pthread_mutex_lock(&lock);
    Settings s = state;
    pthread_mutex_unlock(&lock);
    jobject info = new_object(env, info_cls);
    jclass cls = info_cls;
    (*env)->SetByteField(env, info, (*env)->GetFieldID(env, cls, "deviceType", "B"),
                         (jbyte) config_int(env, "StandIn.DeviceType", 0x35));
    (*env)->SetByteField(env, info, (*env)->GetFieldID(env, cls, "cuType", "B"), 0x01);
    set_int(env, info, "luminance", s.luminance);
    set_int(env, info, "volume", s.volume);
    set_int(env, info, "firmwareVersion", config_int(env, "StandIn.FirmwareVersion", 105));
    set_bool(env, info, "dpStatus", s.panel_on);
    set_bool(env, info, "wakeUp", 1);
    set_int(env, info, "audioMode", s.audio_mode);
    set_bool(env, info, "sideBySide", s.side_by_side);
    set_object(env, info, "glassesId", "Ljava/lang/String;", (*env)->NewStringUTF(env, "SIM00001"));
    set_int(env, info, "maxVolume", 15);
    set_int(env, info, "maxLuminance", 7);
    set_int(env, info, "frameRate", s.frame_rate);
    set_bool(env, info, "gsensorValid", 1);
    set_bool(env, info, "psensorValid", 1);
    set_bool(env, info, "psensorState", s.psensor);
    set_bool(env, info, "lsensorValid", 1);
    set_bool(env, info, "msensorValid", 1);
    set_bool(env, info, "muteMode", s.mute);
    set_bool(env, info, "supportPanelColorAdjust", 1);
    set_int(env, info, "panelDistance", s.distance);
    set_int(env, info, "panelHighDynamic", s.high_dynamic);
    set_int(env, info, "audioTubeMode", s.tube);
    set_int(env, info, "panelHDREnabled", s.hdr_mode != 0);
    set_int(env, info, "panelEnhance", s.enhance);
    set_int(env, info, "panelHDRMode", s.hdr_mode);
    set_object(env, info, "manufacturer", "Ljava/lang/String;",
               (*env)->NewStringUTF(env, "Glasses stand-in"));

    jobject t = new_object(env, time_cls);
    set_int(env, t, "year", 2024);
    set_int(env, t, "month", 6);
    set_int(env, t, "day", 1);
    set_object(env, info, "time", TYPEDEF "TIME;", t);

    jobject fov = new_object(env, fov_cls);
    set_float(env, fov, "horizontalLeft", -23.0f);
    set_float(env, fov, "horizontalRight", 23.0f);
    set_float(env, fov, "verticalDown", -13.0f);
    set_float(env, fov, "verticalUp", 13.0f);
    set_object(env, info, "fov", TYPEDEF "FOV;", fov);

    jobject c = new_object(env, color_cls);
    set_int(env, c, "colorMode", s.color.mode);
    set_int(env, c, "whiteBalanceWx", s.color.wx);
    set_int(env, c, "whiteBalanceWy", s.color.wy);
    set_int(env, c, "colorTemperature", s.color.temperature);
    set_int(env, c, "colorGainR", s.color.gain[0]);
    set_int(env, c, "colorGainG", s.color.gain[1]);
    set_int(env, c, "colorGainB", s.color.gain[2]);
    set_int(env, c, "colorEnhancementR", s.color.enhance[0]);
    set_int(env, c, "colorEnhancementG", s.color.enhance[1]);
    set_int(env, c, "colorEnhancementB", s.color.enhance[2]);
    set_int(env, c, "contrast", s.color.contrast);
    set_int(env, c, "hue", s.color.hue);
    set_object(env, info, "panelColorParams", TYPEDEF "PANELCOLORPARAMS;", c);

    /* This pair has every function but the deprecated orbit ones. */
    static const char *functions[] = {
        "isSupportAudioSpatialMode", "isSupportAudioQuietMode", "isSupportAudioTubeMode",
        "isSupportAudioDisable", "isSupportAudioVolumeChange", "isSupportTimeSyncMsg",
        "isSupportSideBySide", "isSupportLumChange", "isSupportFovGet",
        "isSupportPanelColorEnhance", "isSupportPanelDistanceAdjust", "isSupportFps120",
        "isSupportPanelHighDynamic", "isSupportPanelHDR", "isSupportAccumaster",
        "isSupportAccumasterModeEye", "isSupportAccumasterModeChange",
        "isSupportGsensorAngelCorrect", "isSupportGryoTempBias", "isSupportGsensorRAW"};
    jobject f = new_object(env, func_cls);
    for (size_t i = 0; i < sizeof functions / sizeof functions[0]; i++) {
        set_bool(env, f, functions[i], 1);
    }
    set_object(env, info, "deviceFuncSupport", TYPEDEF "DEVICEFUNCSUPPORT;", f);
    return info;
}

static jfloatArray floats(JNIEnv *env, float a, float b, float c, float d, int n) {
    float v[4] = {a, b, c, d};
    jfloatArray array = (*env)->NewFloatArray(env, n);
    (*env)->SetFloatArrayRegion(env, array, 0, n, v);
    return array;
}

/* A pose turned by yaw (rad) about the vertical y axis. */
static jobject pose(JNIEnv *env, double yaw) {
    jobject p = new_object(env, pose_cls);
    set_object(env, p, "position", "[F", floats(env, 0, 0, 0, 0, 3));
    set_object(env, p, "rotation", "[F",
               floats(env, 0, (float) sin(yaw / 2), 0, (float) cos(yaw / 2), 4));
    return p;
}

static double head_yaw(void) {
    return connected && xr_started ? yaw_at(now_ns()) - recenter_yaw : 0;
}

/* ---- events ---- */

static void state_event(JNIEnv *env, int flag, jobject value) {
    if (api != NULL && callbacks[CB_STATE]) {
        (*env)->CallVoidMethod(env, api, state_cb, flag, (jlong) now_ns(), value);
    }
}

static void imu_sample(JNIEnv *env, int64_t t) {
    double yaw = yaw_at(t);
    float rate = (float) (YAW_AMPLITUDE * YAW_RATE * cos(YAW_RATE * (double) t / 1e9));
    jfloatArray magnetic = floats(env, (float) (30 * cos(yaw)), -40, (float) (30 * sin(yaw)), 0, 3);
    jfloatArray gravity = floats(env, 0, 9.81f, 0, 0, 3);
    jfloatArray gyroscope = floats(env, 0, rate, 0, 0, 3);
    (*env)->CallVoidMethod(env, api, imu_cb, magnetic, gravity, gyroscope, (jlong) t);
    (*env)->DeleteLocalRef(env, magnetic);
    (*env)->DeleteLocalRef(env, gravity);
    (*env)->DeleteLocalRef(env, gyroscope);
}

/* The connected glasses: IMU samples at 100 Hz while the IMU is open, vsync at the frame rate. */
static void *device_loop(void *unused) {
    JNIEnv *env;
    (*vm)->AttachCurrentThreadAsDaemon(vm, (void **) &env, NULL);
    int64_t next_imu = now_ns(), next_vsync = next_imu;
    jlong frames = 0;
    while (device_thread_running) {
        int64_t t = now_ns();
        if (t >= next_imu) {
            next_imu = t + 10000000LL;
            if (imu_open && callbacks[CB_IMU] && api != NULL) {
                imu_sample(env, t);
            }
        }
        if (t >= next_vsync) {
            next_vsync = t + 1000000000LL / (state.frame_rate > 0 ? state.frame_rate : 60);
            if (callbacks[CB_VSYNC] && api != NULL) {
                (*env)->CallVoidMethod(env, api, vsync_cb, (jlong) t, ++frames);
            }
        }
        if ((*env)->ExceptionCheck(env)) {
            (*env)->ExceptionDescribe(env);
            (*env)->ExceptionClear(env);
        }
        usleep(1000);
    }
    (*vm)->DetachCurrentThread(vm);
    return NULL;
}

static void disconnect(JNIEnv *env) {
    if (!connected) {
        return;
    }
    connected = 0;
    usb_fd = -1;
    device_thread_running = 0;
    if (!pthread_equal(pthread_self(), device_thread)) {
        pthread_join(device_thread, NULL);
    }
    state_event(env, EV_UNPLUG, NULL);
}

/* ---- PriveToXRServer ---- */

JNIEXPORT jint JNICALL Java_com_priveto_xr_server_PriveToXRServer_EstablishUsbConnection(
        JNIEnv *env, jobject thiz, jint fd) {
    bind(env, thiz);
    if (fd < 0) {
        return -1;
    }
    disconnect(env);
    usb_fd = fd;
    connected = 1;
    device_thread_running = 1;
    pthread_create(&device_thread, NULL, device_loop, NULL);
    state_event(env, EV_PLUG, NULL);
    /* On connection the glasses report their device info. */
    if (!(*env)->ExceptionCheck(env)) {
        state_event(env, EV_DEVICE_INFO, device_info(env));
    }
    return 0;
}

JNIEXPORT void JNICALL Java_com_priveto_xr_server_PriveToXRServer_NotifyUsbDisconnected(
        JNIEnv *env, jobject thiz) {
    disconnect(env);
}

/* A client of another process joins through its end of a socket; the server keeps the fd. */
JNIEXPORT jint JNICALL Java_com_priveto_xr_server_PriveToXRServer_AcceptConnection(
        JNIEnv *env, jobject thiz, jint fd) {
    if (fd < 0 || fcntl(fd, F_GETFD) == -1 || client_count == MAX_CLIENTS) {
        return -1;
    }
    clients[client_count++] = fd;
    return 0;
}

/* ---- FxrApi: start, configuration, callbacks ---- */

#define API(ret, name) JNIEXPORT ret JNICALL Java_com_priveto_xr_sdk_FxrApi_##name

API(jboolean, InitJNI)(JNIEnv *env, jobject thiz, jobject context) {
    bind(env, thiz);
    return JNI_TRUE;
}

API(jobject, GetConfiguration)(JNIEnv *env, jobject thiz, jstring key) {
    return (*env)->CallObjectMethod(env, config, map_get, key);
}

/* Besides keeping the value: the key "StandIn.Button" is the wearer pressing the connected
   glasses' wheel button, 1 a click, 2 a long click, 3 a double click. */
API(void, SetConfiguration)(JNIEnv *env, jobject thiz, jstring key, jobject value) {
    (*env)->CallObjectMethod(env, config, map_put, key, value);
    const char *name = (*env)->GetStringUTFChars(env, key, NULL);
    int button = strcmp(name, "StandIn.Button") == 0;
    (*env)->ReleaseStringUTFChars(env, key, name);
    if (button && connected) {
        static const int events[] = {0, EV_RIGHT_CLICK, EV_RIGHT_LONG_CLICK, EV_RIGHT_DOUBLE_CLICK};
        int press = config_int(env, "StandIn.Button", 0);
        if (press >= 1 && press <= 3) {
            state_event(env, events[press], NULL);
        }
    }
}

API(void, StartXR)(JNIEnv *env, jobject thiz) {
    bind(env, thiz);
    xr_started = 1;
}

API(void, StopXR)(JNIEnv *env, jobject thiz) {
    xr_started = 0;
    imu_open = 0;
    for (int i = 0; i < client_count; i++) {
        close(clients[i]);
    }
    client_count = 0;
}

API(void, RegisterCallback)(JNIEnv *env, jobject thiz, jint flag) {
    bind(env, thiz);
    if (flag >= 0 && flag <= CB_VSYNC) {
        callbacks[flag] = 1;
    }
}

API(void, UnRegisterCallback)(JNIEnv *env, jobject thiz, jint flag) {
    if (flag >= 0 && flag <= CB_VSYNC) {
        callbacks[flag] = 0;
    }
}

/* 0: device connected, 1: IMU running. */
API(jint, QueryRuntimeState)(JNIEnv *env, jobject thiz, jint type) {
    return type == 0 ? connected : type == 1 ? connected && imu_open : 0;
}

/* ---- FxrApi: queries ---- */

API(jobject, FetchDeviceInfo)(JNIEnv *env, jobject thiz) {
    return device_info(env);
}

API(jobject, AcquireDeviceInfoSync)(JNIEnv *env, jobject thiz, jint timeout_ms) {
    return device_info(env);
}

API(void, AcquireDeviceInfo)(JNIEnv *env, jobject thiz) {
    if (connected) {
        state_event(env, EV_DEVICE_INFO, device_info(env));
    }
}

API(jobject, GetHeadTrackerPose)(JNIEnv *env, jobject thiz) {
    return pose(env, head_yaw());
}

API(jobject, GetHeadTrackerPose9X)(JNIEnv *env, jobject thiz) {
    return pose(env, head_yaw());
}

/* The phone's own pose is not tracked here: it stays at rest. */
API(jobject, GetMobileTrackerPose)(JNIEnv *env, jobject thiz) {
    return pose(env, 0);
}

API(void, RecenterHeadTracker)(JNIEnv *env, jobject thiz) {
    recenter_yaw = connected ? yaw_at(now_ns()) : 0;
}

API(jfloat, GetNineAxisAzimuth)(JNIEnv *env, jobject thiz) {
    return (jfloat) (head_yaw() * 180 / M_PI);
}

API(jfloat, GetMagFieldStrength)(JNIEnv *env, jobject thiz) {
    return connected ? 50.0f : 0.0f;
}

API(jint, GetMagSensorAccuracy)(JNIEnv *env, jobject thiz) {
    return connected ? 3 : 0;
}

API(jint, GetHeadTrackerStatus)(JNIEnv *env, jobject thiz) {
    return connected && xr_started;
}

/* ---- FxrApi: setters ---- */

#define SET(field, value) do { pthread_mutex_lock(&lock); state.field = (value); \
                               pthread_mutex_unlock(&lock); } while (0)

static int clamp(int v, int lo, int hi) {
    return v < lo ? lo : v > hi ? hi : v;
}

API(void, OpenIMU)(JNIEnv *env, jobject thiz) { imu_open = 1; }
API(void, CloseIMU)(JNIEnv *env, jobject thiz) { imu_open = 0; }
API(void, SwitchSideBySide)(JNIEnv *env, jobject thiz) { SET(side_by_side, !state.side_by_side); }
API(void, SwitchTo2DMode)(JNIEnv *env, jobject thiz) { SET(side_by_side, 0); }
API(void, SwitchTo3DMode)(JNIEnv *env, jobject thiz) { SET(side_by_side, 1); }
API(void, DisableWheelKeySideBySide)(JNIEnv *env, jobject thiz, jbyte v) { SET(wheel_sbs_disabled, v); }
API(void, AudioSetTubeMode)(JNIEnv *env, jobject thiz, jbyte v) { SET(tube, v); }
API(void, EnablePSensorDetect)(JNIEnv *env, jobject thiz, jbyte v) { SET(psensor, v); }
API(void, EnableAudio)(JNIEnv *env, jobject thiz, jbyte v, jbyte board) { SET(audio_on, v); }
API(void, EnableAudioPersistence)(JNIEnv *env, jobject thiz, jbyte v) { SET(mute, v); }
API(void, PanelSetHighDynamicMode)(JNIEnv *env, jobject thiz, jbyte v) { SET(high_dynamic, v); }
API(void, PanelSetColorEnhance)(JNIEnv *env, jobject thiz, jbyte v) { SET(enhance, v); }
API(void, PanelSetHDRMode)(JNIEnv *env, jobject thiz, jbyte v) { SET(hdr_mode, v); }
API(void, PanelSetDistance)(JNIEnv *env, jobject thiz, jbyte v) { SET(distance, v); }
API(void, PanelPowerOn)(JNIEnv *env, jobject thiz) { SET(panel_on, 1); }
API(void, PanelPowerOff)(JNIEnv *env, jobject thiz) { SET(panel_on, 0); }
API(void, PanelPowerSwap)(JNIEnv *env, jobject thiz) { SET(panel_on, !state.panel_on); }
API(void, PanelFrameRateSet)(JNIEnv *env, jobject thiz, jbyte v) { SET(frame_rate, (uint8_t) v); }

API(void, SetAudioMode)(JNIEnv *env, jobject thiz, jbyte v) {
    SET(audio_mode, v);
    state_event(env, EV_AUDIO_MODE, NULL);
}

API(void, SetAudioVolume)(JNIEnv *env, jobject thiz, jbyte v) {
    SET(volume, clamp(v, 0, 14));
    state_event(env, EV_VOLUME, NULL);
}

API(void, PanelLuminanceSet)(JNIEnv *env, jobject thiz, jbyte v) {
    SET(luminance, clamp(v, 0, 6));
    state_event(env, EV_LUMINANCE, NULL);
}

API(void, PanelLuminanceSave)(JNIEnv *env, jobject thiz) {
    pthread_mutex_lock(&lock);
    saved.luminance = state.luminance;
    pthread_mutex_unlock(&lock);
}

API(void, SaveSettings)(JNIEnv *env, jobject thiz) {
    pthread_mutex_lock(&lock);
    saved = state;
    pthread_mutex_unlock(&lock);
}

/* Back to the last saved settings. */
API(void, ResetSettings)(JNIEnv *env, jobject thiz) {
    pthread_mutex_lock(&lock);
    state = saved;
    pthread_mutex_unlock(&lock);
}

/* Colour operations as FxrConstant.PanelColorAdjustOp numbers them. */
API(void, PanelColorParmsAdjust)(JNIEnv *env, jobject thiz, jint op, jbyte value, jbyte reset_id) {
    int v = (uint8_t) value;
    pthread_mutex_lock(&lock);
    Color *c = &state.color;
    switch (op) {
        case 0x01: c->wx = v; break;
        case 0x02: c->wy = v; break;
        case 0x03: case 0x04: case 0x05: c->gain[op - 0x03] = v; break;
        case 0x06: case 0x07: case 0x08: c->enhance[op - 0x06] = v; break;
        case 0x09: c->contrast = v; break;
        case 0x0A: c->temperature = v; break;
        case 0x0B: c->hue = v; break;
        case 0x0C: c->mode = v; break;
        case 0x0F: case 0xFF: c->mode = reset_id; saved_color = *c; break;  /* save */
        case 0x0D: case 0xF0: *c = saved_color; break;                      /* load */
        case 0xFE: *c = factory.color; c->mode = reset_id; break;           /* reset */
    }
    pthread_mutex_unlock(&lock);
}

/* The glasses restart in their bootloader: they leave the USB bus as these glasses. */
API(void, RebootAndBootloader)(JNIEnv *env, jobject thiz) {
    disconnect(env);
}
