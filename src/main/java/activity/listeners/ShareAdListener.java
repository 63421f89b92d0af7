/*
 * Callback for the end of Google Mobile Ads initialization in ShareVideoActivity;
 * onInitializationComplete ignores the status it receives, so nothing reacts to initialization
 * finishing.
 */
package activity.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.ShareVideoActivity;

public class ShareAdListener implements OnInitializationCompleteListener {

    public final ShareVideoActivity activity;

    public ShareAdListener(ShareVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete (InitializationStatus initializationStatus){

    }
}
