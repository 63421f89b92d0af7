// Stand-in for Google Mobile Ads NativeAdOptions and its Builder. No native ad is ever filled, so
// the options are not kept.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    /** NativeAdOptions.Builder */
    public static class Builder {
        public VideoOptions videoOptions;

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
