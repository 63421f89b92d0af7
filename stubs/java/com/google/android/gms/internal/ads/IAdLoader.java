// Stand-in for the Mobile Ads internal IAdLoader (stand-in name; the sources never name it). It never fills:
// a load reports no fill (code 3) to the AdListener on the main looper; the native-ad listener is never called.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class IAdLoader {
    public final AdListenerWrapper adListener;

    public IAdLoader(AdListenerWrapper adListener) {
        this.adListener = adListener;
    }

    /** loadAd(request) */
    public void loadAd(AdRequest request) {
        if (adListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adListener.adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
