// Stand-in for static methods R8 merged into one class: Mobile Ads MobileAds.initialize (X, Y) and
// Preconditions.checkNotNull (k: Mobile Ads copy, l: Glide copy).
// initialize also watches the app's activities so the one in front is known (resumedActivity):
// full-screen ads would open over it, and ExitAdHelper leaves it.
package c.u;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import e.e.b.a.a.w.b_2;
import e.e.b.a.a.w.c_2;

public class y {
    /** The resumed activity of the app, null when none is; kept once initialize has run. */
    public static Activity resumedActivity;
    /** The application whose activities are watched (a new one in each test). */
    public static Application watchedApplication;

    /** initialize(context, listener): the listener hears on the main looper that the SDK is ready. */
    public static void X(Context context, final c_2 listener) {
        watchActivities(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new b_2());
            }
        });
    }

    /** initialize(context, appId) (legacy) */
    public static void Y(Context context, String appId) {
        watchActivities(context);
    }

    public static <T> T k(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static <T> T l(T reference, Object message) {
        return k(reference, message);
    }

    public static void watchActivities(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (application == watchedApplication) {
            return;
        }
        watchedApplication = application;
        resumedActivity = null;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumedActivity == activity) {
                    resumedActivity = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
