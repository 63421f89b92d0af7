// Stand-in for Google Mobile Ads InterstitialAd (legacy). It never fills: a load reports no fill
// (code 3) to the AdListener on the main looper, isLoaded() stays false and show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /** isLoaded(): never true, no ad is ever filled. */
    public boolean isLoaded() {
        return false;
    }

    /** loadAd(request): the failure is posted, so a listener set right after the call still receives it. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** setAdListener(listener) */
    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** setAdUnitId(id): no ad is ever filled, so the id is not needed. */
    public void setAdUnitId(String id) {
    }

    /** show(): nothing to show. */
    public void show() {
    }
}
