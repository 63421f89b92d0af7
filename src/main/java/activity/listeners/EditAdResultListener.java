/*
 * Receives the end of Mobile Ads SDK initialization for an EditActivity. The body is empty, so the
 * reported status is discarded and nothing waits on it here.
 */
package activity.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;

public class EditAdResultListener implements OnInitializationCompleteListener {
    public final EditActivity activity;

    public EditAdResultListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
