// Stand-in for Google Mobile Ads AdListener (com.google.android.gms.ads.AdListener). The ads stand-in never
// fills, so only onAdFailedToLoad(int) is ever called, on the main looper, with error code 3 (no fill).
package com.google.android.gms.ads;

public abstract class AdListener {
    /** onAdClosed(): the full-screen ad was closed. */
    public void onAdClosed() {
    }

    /** onAdFailedToLoad(errorCode): 3 = no fill. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** onAdLoaded(). */
    public void onAdLoaded() {
    }
}
