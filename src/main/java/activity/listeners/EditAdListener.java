/*
 * Ad callback tied to an EditActivity. Its public interstitialAd field must be assigned before the
 * ad can be closed, since the close handler dereferences it.
 */
package activity.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;

/**
 * Only onAdClosed() acts: each call builds a new argument for the activity's interstitialAd.
 */
public class EditAdListener extends AdListener {
    public final EditActivity activity;

    public EditAdListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        // A default request with no builder options.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
