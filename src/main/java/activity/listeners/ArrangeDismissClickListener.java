/*
 * Click handler that closes the ArrangeActivity's exitDialog and does nothing else; exitDialog
 * must be non-null when the click arrives.
 */
package activity.listeners;

import android.view.View;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.ArrangeActivity;

public class ArrangeDismissClickListener implements View.OnClickListener {
    public final ArrangeActivity activity;

    public ArrangeDismissClickListener(ArrangeActivity arrangeActivity) {
        this.activity = arrangeActivity;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.dismiss();
    }
}
