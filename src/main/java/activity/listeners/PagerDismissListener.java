/*
 * Click handler that closes PagerActivity's doneDialog; it reads the field at click time, so it
 * dismisses whichever dialog the field then holds.
 */
package activity.listeners;

import android.view.View;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.PagerActivity;

public class PagerDismissListener implements View.OnClickListener {

    public final PagerActivity activity;

    @Override
    public void onClick(View view) {
        activity.doneDialog.dismiss();
    }

    public PagerDismissListener(PagerActivity activity) { this.activity = activity; }
}
