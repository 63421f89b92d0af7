/*
 * Dialog button handler that records, under "err_server_check", the error count at which the check
 * should happen again, then closes RingdroidEditActivity.
 */
package activity.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.RingdroidEditActivity;

public class ErrorCheckDialogListener implements DialogInterface.OnClickListener {

    public final RingdroidEditActivity activity;
    public final SharedPreferences.Editor editor;
    public final int errorCount;

    public ErrorCheckDialogListener(RingdroidEditActivity activity, SharedPreferences.Editor editor, int errorCount) {
        this.activity = activity;
        this.editor = editor;
        this.errorCount = errorCount;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The threshold is double the current count plus one: an errorCount of 3 stores 7, and 0
        // stores 1; the same value is logged and then committed.
        editor.putInt("err_server_check", errorCount*2+1);
        Log.i("Ringdroid", "Won't check again until " + (errorCount*2+1) + " errors.");
        editor.commit();
        activity.finish();
    }
}
