// Stand-in for Google Mobile Ads UnifiedNativeAd and its OnUnifiedNativeAdLoadedListener. The ads
// stand-in never fills, so no UnifiedNativeAd is ever made by it; the type is what a filled native ad would hand over.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public String headline;
    public String body;

    /** OnUnifiedNativeAdLoadedListener */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
