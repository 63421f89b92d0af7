/*
 * Dialog button handler that starts an ErrorSendThread with the stored message and exception, then
 * finishes RingdroidEditActivity at once.
 */
package activity.listeners;

import android.content.DialogInterface;
import android.util.Log;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.RingdroidEditActivity;

public class ErrorReportDialogListener implements DialogInterface.OnClickListener {

    public final RingdroidEditActivity activity;
    public final CharSequence message;
    public final Exception error;

    public ErrorReportDialogListener(RingdroidEditActivity activity, CharSequence message, Exception error) {
        this.activity = activity;
        this.message = message;
        this.error = error;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.i("Ringdroid", "sendErrToServerAndFinish");
        // start returns without waiting, so finish runs while the send may still be in progress on
        // the new thread.
        new ErrorSendThread(activity, message, error).start();
        Log.i("Ringdroid", "sendErrToServerAndFinish calling finish");
        activity.finish();
    }
}
