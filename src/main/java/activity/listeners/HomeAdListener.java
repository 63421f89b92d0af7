/*
 * Ad callback for HomeActivity. Its close handler restarts loading through the activity's public
 * interstitialAd, so that field must be set before the first close.
 */
package activity.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.HomeActivity;

/**
 * onAdFailedToLoad(int) and onAdLoaded() are left empty. Only onAdClosed() acts, on the activity's interstitialAd.
 */
public class HomeAdListener extends AdListener {
    public final HomeActivity activity;

    public HomeAdListener(HomeActivity act) {
        this.activity = act;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        // A request built with no options, made fresh on each close.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
