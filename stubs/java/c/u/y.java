// Stand-in for static methods R8 merged into one class: Mobile Ads MobileAds.initialize (X, Y) and
// Preconditions.checkNotNull (k: Mobile Ads copy, l: Glide copy).
package c.u;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class y {
    /** initialize(context, listener): the listener hears on the main looper that the SDK is ready. */
    public static void X(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }

    /** initialize(context, appId) (legacy) */
    public static void Y(Context context, String appId) {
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
}
