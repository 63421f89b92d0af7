/*
 * Dialog button handler like the report handler, but it first saves 2 under "err_server_allowed",
 * then sends the error on an ErrorSendThread and finishes the activity.
 */
package activity.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.RingdroidEditActivity;

public class ErrorSendDialogListener implements DialogInterface.OnClickListener {

    public final RingdroidEditActivity activity;
    public final SharedPreferences.Editor editor;
    public final CharSequence message;
    public final Exception error;

    public ErrorSendDialogListener(RingdroidEditActivity activity, SharedPreferences.Editor editor, CharSequence message, Exception error) {
        this.activity = activity;
        this.editor = editor;
        this.message = message;
        this.error = error;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putInt("err_server_allowed", 2);
        // Committed before the thread starts, so the stored value is already in place when the
        // send runs.
        editor.commit();
        Log.i("Ringdroid", "sendErrToServerAndFinish");
        new ErrorSendThread(activity, message, error).start();
        Log.i("Ringdroid", "sendErrToServerAndFinish calling finish");
        // Runs right after start, without waiting for the send to end.
        activity.finish();
    }
}
