/*
 * Mobile Ads SDK initialization callback for a PagerActivity. Completion triggers nothing, the
 * status is discarded, and the held activity is not used here.
 */
package activity.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.PagerActivity;

public class PagerAdResultListener implements OnInitializationCompleteListener {
    public final PagerActivity activity;

    public PagerAdResultListener(PagerActivity pagerActivity) {
        this.activity = pagerActivity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
