// Stand-in for Mobile Ads' internal logging (error, warning).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLogger {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
