/*
 * Banner listener for HomeActivity. Every other AdListener callback keeps the library's default
 * behaviour, and the stored activity is not read in this class.
 */
package activity.listeners;

import com.google.android.gms.ads.AdListener;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.HomeActivity;

/**
 * Only onAdFailedToLoad(int) is overridden, and it does nothing.
 */
public class HomeBannerListener extends AdListener {
    public final HomeActivity activity;

    public HomeBannerListener(HomeActivity act) {
        activity = act;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

}
