// Stand-in for an abstract Google Mobile Ads callback with one no-arg hook (HomeInterstitialListener's base);
// its use does not show its real name, so it is named from that use.
package com.google.android.gms.ads;

public abstract class InterstitialAdCallback {
    public void onAdEvent() {
    }
}
