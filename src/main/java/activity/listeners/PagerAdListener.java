/*
 * Ad callback bound to a PagerActivity. Its close handler dereferences the activity's
 * interstitialAd, which therefore has to be assigned before an ad can be closed.
 */
package activity.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.PagerActivity;

/**
 * onAdFailedToLoad(int) and onAdLoaded() do nothing. onAdClosed() passes a new argument to the activity's interstitialAd.
 */
public class PagerAdListener extends AdListener {
    public final PagerActivity activity;

    public PagerAdListener(PagerActivity pagerActivity) {
        this.activity = pagerActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        // The request uses no builder options.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
