/*
 * Completion callback for Mobile Ads SDK initialization, tied to an ArrangeActivity. The status it
 * receives is ignored, and the stored activity is not read here.
 */
package activity.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.ArrangeActivity;

public class ArrangeAdResultListener implements OnInitializationCompleteListener {
    public final ArrangeActivity activity;

    public ArrangeAdResultListener(ArrangeActivity arrangeActivity) {
        this.activity = arrangeActivity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
