/*
 * Ad listener for ShareVideoActivity's interstitial: when a shown ad is closed it requests a fresh
 * one, so another ad is already loading before the next show.
 */
package activity.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.ShareVideoActivity;

public class ShareAdLoader extends AdListener {

    public final ShareVideoActivity activity;

    public ShareAdLoader(ShareVideoActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        // A new AdRequest is built on each close, while the same interstitialAd object is reused.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }


    /**
     * onAdFailedToLoad and onAdLoaded are both empty.
     */
    public void onAdFailedToLoad(int errorCode) {

    }

    public void onAdLoaded() {

    }
}
