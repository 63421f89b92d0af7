// Stand-in for com.squareup.picasso.Utils: the main-thread check and the cache key of a request.
package com.squareup.picasso;

import android.os.Looper;

public class Utils {
    /** throws unless called on the main thread, where targets must be handed over */
    public static void checkMain() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
    }

    /** the key under which the request's bitmap is cached: its URI, or its resource id */
    public static String createKey(Request request) {
        return request.uri != null ? request.uri.toString() + "\n" : "res:" + request.resourceId + "\n";
    }
}
