package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.listener;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.HomeActivity;

/**
 * AdListener of the home native ad. When the ad fails to load (the ad stand-in always reports no
 * fill), the card that would hold it is hidden, so Home shows no empty slot.
 */
public class HomeNativeAdListener extends AdListener {
    public final HomeActivity activity;

    public HomeNativeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so the card takes no space at all.
        activity.nativeAdView.setVisibility(View.GONE);
    }
}
