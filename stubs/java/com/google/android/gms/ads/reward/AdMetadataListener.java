// Stand-in for Google Mobile Ads reward.AdMetadataListener: the abstract callback with one no-arg hook
// that an InterstitialAd accepts (HomeInterstitialListener's base).
package com.google.android.gms.ads.reward;

public abstract class AdMetadataListener {
    public void onAdMetadataChanged() {
    }
}
