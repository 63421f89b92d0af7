/*
 * Background thread that calls the activity's sendErrorToServer with a null message and a null
 * exception, off the thread that starts it.
 */
package activity.listeners;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.RingdroidEditActivity;

public class ErrorClearThread extends Thread {

    public final RingdroidEditActivity activity;

    public ErrorClearThread(RingdroidEditActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.sendErrorToServer(null, null);
    }
}
