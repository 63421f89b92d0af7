package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.controller;

import android.view.View;

import com.hw.photomovie.PhotoMoviePlayer;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.VideoActivity;

/**
 * Prepared-listener used each time a movie is (re)built from the photos: playback starts and the
 * preview shows it, the play icon hidden.
 */
public class SourceLoadListener implements PhotoMoviePlayer.OnPreparedListener {
    public final VideoController controller;

    public SourceLoadListener(VideoController videoController) {
        controller = videoController;
    }

    @Override
    public void onPrepared(PhotoMoviePlayer player, int prepared, int total) {
        player.start();
        VideoActivity activity = (VideoActivity) controller.callback;
        // VideoActivity.onDestroy clears callback; the photos may finish loading after that.
        if (activity == null) {
            return;
        }
        activity.glTextureView.onResume();
        activity.playButton.setVisibility(View.GONE);
    }
}
