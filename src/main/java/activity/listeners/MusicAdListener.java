package activity.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.MusicActivity;

/**
 * Of the three overrides only onAdClosed() does anything: it calls interstitialAd.loadAd with a new argument.
 */
public class MusicAdListener extends AdListener {
    public final MusicActivity activity;

    public MusicAdListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
