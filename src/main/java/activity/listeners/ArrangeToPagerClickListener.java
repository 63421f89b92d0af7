/*
 * Click handler that leaves the arrange screen for PagerActivity. It starts the pager, finishes
 * the current activity and closes the exit dialog, in that order.
 */
package activity.listeners;

import android.content.Intent;
import android.view.View;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.ArrangeActivity;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.PagerActivity;

public class ArrangeToPagerClickListener implements View.OnClickListener {
    public final ArrangeActivity activity;

    public ArrangeToPagerClickListener(ArrangeActivity arrangeActivity) {
        this.activity = arrangeActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intentToPager = new Intent(activity, PagerActivity.class);
        // If a PagerActivity is already in the task, the activities above it are closed.
        intentToPager.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intentToPager);
        activity.finish();
        activity.exitDialog.dismiss();
    }
}
