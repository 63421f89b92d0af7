/*
 * Thread that carries a message and an exception to RingdroidEditActivity.sendErrorToServer, so
 * that call runs on this thread rather than the caller's.
 */
package activity.listeners;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.RingdroidEditActivity;

public class ErrorSendThread extends Thread {

    public final RingdroidEditActivity activity;
    public final CharSequence message;
    public final Exception error;

    public ErrorSendThread(RingdroidEditActivity activity, CharSequence message, Exception error) {
        this.activity = activity;
        this.message = message;
        this.error = error;
    }

    public void run() {
        activity.sendErrorToServer(message, error);
    }
}
