package activity.listeners;

import com.google.android.gms.ads.InterstitialAdCallback;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.HomeActivity;

/**
 * Only onAdEvent() is overridden, and its body is empty.
 */
public class HomeInterstitialListener extends InterstitialAdCallback {
    public final HomeActivity activity;

    public HomeInterstitialListener(HomeActivity act) {
        this.activity = act;
    }


    @Override
    public void onAdEvent() {
    }

}
