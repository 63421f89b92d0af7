/*
 * Dialog button handler tied to an EditActivity whose onClick does nothing, so a press adds
 * nothing beyond what the dialog does by itself.
 */
package activity.listeners;

import android.content.DialogInterface;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener {

    public final EditActivity activity;

    public NoOpDialogListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No-op
    }
}
