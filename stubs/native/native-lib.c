/* Stand-in for the app's native library "native-lib": in the real app it holds the server
 * addresses. Here each address is read from a setting (an environment variable), "" when unset,
 * so no address is written in the code. */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    const char *v = getenv(name);
    return (*env)->NewStringUTF(env, v ? v : "");
}

#define ADDRESS(method, name) \
    JNIEXPORT jstring JNICALL \
    Java_white_videostorymaker_musicvideostories_animatedstorymaker_devils_apps_activity_SplashActivity_##method( \
            JNIEnv *env, jclass clazz) { return setting(env, name); }

ADDRESS(stringFromHostUrl, "HOST_URL")
ADDRESS(stringFromJNIExit, "EXIT_URL")
ADDRESS(stringFromJNIExitBanner, "EXIT_BANNER_URL")
ADDRESS(stringFromJNIPolicy, "POLICY_URL")
