/*
 * Initialization-complete callback for the Mobile Ads SDK, tied to a MusicActivity. It takes no
 * action on completion and ignores the status it is given.
 */
package activity.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.MusicActivity;

public class MusicAdResultListener implements OnInitializationCompleteListener {

    public final MusicActivity activity;

    public MusicAdResultListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
