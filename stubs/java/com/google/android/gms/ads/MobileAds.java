// Stand-in for Google Mobile Ads MobileAds: initialize(context, listener) and the legacy initialize(context, appId).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** initialize(context, listener): the listener hears on the main looper that the SDK is ready. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }

    /** initialize(context, appId) (legacy) */
    public static void initialize(Context context, String appId) {
    }
}
