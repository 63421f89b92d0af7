/*
 * Ad callback bound to an ArrangeActivity. Its close handler reads the activity's public
 * interstitialAd field, so that field must be set before any close event arrives.
 */
package activity.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.ArrangeActivity;

/**
 * onAdFailedToLoad(int) and onAdLoaded() are empty. onAdClosed() gives interstitialAd.loadAd a new argument on every call.
 */
public class ArrangeAdListener extends AdListener {
    public final ArrangeActivity activity;

    public ArrangeAdListener(ArrangeActivity arrangeActivity) {
        this.activity = arrangeActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        // No builder options are set, so this is a default request.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
