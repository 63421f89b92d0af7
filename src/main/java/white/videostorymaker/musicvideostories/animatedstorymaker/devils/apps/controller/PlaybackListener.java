package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.controller;

import com.hw.photomovie.PhotoMoviePlayer;

/**
 * Prepared-listener of the first player setup: starts playback once the movie is prepared.
 */
public class PlaybackListener implements PhotoMoviePlayer.OnPreparedListener {
    public final VideoController controller;

    public PlaybackListener(VideoController videoController) {
        controller = videoController;
    }

    @Override
    public void onPrepared(PhotoMoviePlayer player, int prepared, int total) {
        player.start();
    }
}
