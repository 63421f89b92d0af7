/*
 * Background thread that writes part of RingdroidEditActivity's sound file to path and returns
 * that path to the caller. On success it scans the new file, dismisses the progress dialog, sets
 * RESULT_OK with the path under "trimSong" and finishes. On any exception it picks an error text
 * and posts a final alert through the activity's handler instead.
 */
package activity.listeners;

import android.app.Activity;
import android.content.Intent;

import app.audio.AudioFileUtils;

import java.io.File;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.RingdroidEditActivity;

public class TrimSaveThread extends Thread {

    public final RingdroidEditActivity activity;
    public final String path;
    /**
     * Start of the segment; endTime - startTime gives its length, so a start of 100 and an end of
     * 400 write 300 units from 100, in whatever units soundFile uses.
     */
    public final int startTime;
    public final int endTime;

    public TrimSaveThread(RingdroidEditActivity activity, String path, int startTime, int endTime) {
        this.activity = activity;
        this.path = path;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        File outFile = new File(path);
        try {
            // Write the new file
            activity.soundFile.writeSegment(outFile,
                    startTime,
                    endTime - startTime);
            AudioFileUtils.ProgressListener progressListener = new AudioFileUtils.ProgressListener() {
                // Answers true to every progress report from the scan.
                public boolean reportProgress(double frac) {
                    return true;
                }
            };

            AudioFileUtils.scanAudio(path, progressListener);

        } catch (Exception e) {
            // Writing failed: stop the progress dialog and show an error message.
            activity.progressDialog.dismiss();
            CharSequence errorMessage;
            // An out-of-space message gets its own text and the exception is dropped, so the alert
            // carries no exception; any other failure keeps the exception along with the generic
            // write error.
            if ("No space left on device".equals(e.getMessage())) {
                errorMessage = activity.getResources().getText(R.string.no_space_error);
                e = null;
            } else {
                errorMessage = activity.getResources().getText(R.string.write_error);
            }
            final CharSequence finalErrorMessage = errorMessage;
            final Exception finalException = e;
            Runnable runnable = new Runnable() {
                public void run() {
                    RingdroidEditActivity.showFinalAlert(activity,"WriteError", finalErrorMessage, finalException);
                }
            };
            // The alert runs on the handler's thread, not on this one, and the return skips the
            // success steps below.
            activity.handler.post(runnable);
            return;
        }
        activity.progressDialog.dismiss();
        Intent responseIntent =  new Intent();
        responseIntent.putExtra("trimSong",path);
        activity.setResult(Activity.RESULT_OK, responseIntent);
        activity.finish();

    }

}
