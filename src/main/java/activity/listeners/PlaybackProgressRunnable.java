/*
 * Self-rescheduling task that, once per second through the given handler, copies MusicActivity's
 * player position into currentPosition, the time label and the seek bar.
 */
package activity.listeners;

import android.os.Handler;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.MusicActivity;

public class PlaybackProgressRunnable implements Runnable {
    public final MusicActivity activity;
    public final Handler handler;

    public PlaybackProgressRunnable(MusicActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            activity.currentPosition = activity.mediaPlayer.getCurrentPosition();
            activity.currentTimeText.setText(activity.formatTime((long) activity.currentPosition));
            activity.seekBar.setProgress((int) activity.currentPosition);
            // Reposts only after the updates succeed, so an IllegalStateException from the player
            // skips this line and ends the cycle.
            handler.postDelayed(this, 1000);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
