/*
 * Metadata listener holding a HomeActivity. Metadata change notifications arrive here and are
 * dropped, and this class never reads the stored activity.
 */
package activity.listeners;

import com.google.android.gms.ads.reward.AdMetadataListener;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.HomeActivity;

/**
 * Only onAdMetadataChanged() is overridden, and its body is empty.
 */
public class HomeInterstitialListener extends AdMetadataListener {
    public final HomeActivity activity;

    public HomeInterstitialListener(HomeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdMetadataChanged() {
    }

}
