/*
 * Resets the share screen's player controls once the video is prepared. It seeks to 200 ms, shows
 * the play button, zeroes the progress and sizes the seek bar to the duration.
 */
package activity.listeners;

import android.media.MediaPlayer;
import android.view.View;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.ShareVideoActivity;

public class ShareVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ShareVideoActivity activity;

    public ShareVideoPreparedListener(ShareVideoActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.videoView.seekTo(200);
        activity.playButton.setVisibility(View.VISIBLE);
        activity.playButton.setImageResource(R.drawable.ic_play);
        activity.seekBar.setProgress(0);
        activity.currentTimeText.setText("00:00");
        // getDuration is in milliseconds, so a 15-second clip gives counter, and the seek bar's
        // maximum, a value of 15000.
        activity.counter = mp.getDuration();
        activity.seekBar.setMax(activity.counter);

        try {
            activity.endTimeText.setText("" + ShareVideoActivity.formatTime(activity.counter));
        } catch (Exception e) {
        }

        // Set even when the end-time formatting above threw.
        activity.playbackStarted = true;
    }
}
