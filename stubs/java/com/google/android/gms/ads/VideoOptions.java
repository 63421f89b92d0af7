// Stand-in for Google Mobile Ads VideoOptions and its Builder. No native ad is ever filled, so no
// video plays and the options are not kept.
package com.google.android.gms.ads;

public class VideoOptions {
    /** R8's accessor form of the private VideoOptions(Builder) constructor. */
    public VideoOptions(Builder builder, Object unused) {
    }

    /** VideoOptions.Builder */
    public static class Builder {
        public boolean startMuted = true;
    }
}
