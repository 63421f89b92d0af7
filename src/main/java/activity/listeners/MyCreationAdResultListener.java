/*
 * Callback run when Mobile Ads SDK initialization completes for a MyCreationActivity. Its body is
 * empty, so the status is ignored and the stored activity is left unused.
 */
package activity.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.MyCreationActivity;

public class MyCreationAdResultListener implements OnInitializationCompleteListener {
    public final MyCreationActivity activity;

    public MyCreationAdResultListener(MyCreationActivity myCreationActivity) {
        this.activity = myCreationActivity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
