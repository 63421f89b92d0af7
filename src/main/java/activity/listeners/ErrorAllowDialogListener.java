/*
 * Dialog button handler for RingdroidEditActivity that stores 1 under "err_server_allowed" in the
 * given editor and then closes the activity.
 */
package activity.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.RingdroidEditActivity;

public class ErrorAllowDialogListener implements DialogInterface.OnClickListener {

    public final RingdroidEditActivity activity;
    public final SharedPreferences.Editor editor;

    public ErrorAllowDialogListener (RingdroidEditActivity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putInt("err_server_allowed", 1);
        // commit writes synchronously, so the value is saved before finish closes the activity.
        editor.commit();
        activity.finish();
    }
}
