/*
 * End-of-playback handler for MyCreationActivity. It switches the finished player to looping and
 * shows the activity's playButton with the ic_play image.
 */
package activity.listeners;

import android.media.MediaPlayer;
import android.view.View;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.MyCreationActivity;

public class MyCreationCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MyCreationActivity activity;

    public MyCreationCompletionListener(MyCreationActivity myCreationActivity) {
        this.activity = myCreationActivity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Looping is set on the player that just finished, so it applies to playback started from
        // here on.
        mp.setLooping(true);
        activity.playButton.setImageResource(R.drawable.ic_play);
        activity.playButton.setVisibility(View.VISIBLE);
    }
}
