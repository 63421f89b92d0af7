/*
 * Click handler that finishes PagerActivity and then dismisses its doneDialog; both happen on
 * every click, with no other checks.
 */
package activity.listeners;

import android.view.View;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.PagerActivity;

public class PagerCloseClickListener implements View.OnClickListener {
    public final PagerActivity activity;

    public PagerCloseClickListener(PagerActivity pagerActivity) {
        this.activity = pagerActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.doneDialog.dismiss();
    }
}
