/*
 * Completion callback for Mobile Ads SDK initialization, belonging to a VideoActivity. The body is
 * empty, so the completion status is ignored and the activity is unused.
 */
package activity.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.VideoActivity;

public class VideoAdResultListener implements OnInitializationCompleteListener {
    public final VideoActivity activity;

    public VideoAdResultListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
