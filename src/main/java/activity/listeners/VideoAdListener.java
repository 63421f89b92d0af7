package activity.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.VideoActivity;

/**
 * onAdFailedToLoad(int) and onAdLoaded() do nothing. onAdClosed() passes a newly built argument to the activity's interstitialAd.
 */
public class VideoAdListener extends AdListener {
    public final VideoActivity activity;

    public VideoAdListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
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
