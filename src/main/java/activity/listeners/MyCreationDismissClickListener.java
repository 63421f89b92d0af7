/*
 * Click handler that only dismisses the MyCreationActivity's shareDialog; the dialog field must be
 * assigned before the view can be clicked.
 */
package activity.listeners;

import android.view.View;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.MyCreationActivity;

public class MyCreationDismissClickListener implements View.OnClickListener {
    public final MyCreationActivity activity;

    public MyCreationDismissClickListener(MyCreationActivity myCreationActivity) {
        this.activity = myCreationActivity;
    }

    @Override
    public void onClick(View view) {
        activity.shareDialog.dismiss();
    }
}
