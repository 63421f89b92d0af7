/*
 * Dialog button handler that dismisses the AlertDialog it was built with, not the DialogInterface
 * passed to onClick; it also stores the ExitActivity reference.
 */
package activity.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.ExitActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {

    public final ExitActivity activity;
    public final AlertDialog dialog;

    public DialogDismissListener(ExitActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
