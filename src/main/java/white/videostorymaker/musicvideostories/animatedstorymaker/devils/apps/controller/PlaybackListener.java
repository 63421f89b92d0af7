package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.controller;

import e.f.a.g_2;

/**
 * Prepared-listener of the first player setup: starts playback once the movie is prepared.
 */
public class PlaybackListener implements g_2.OnPreparedListener {
    public final VideoController controller;

    public PlaybackListener(VideoController videoController) {
        controller = videoController;
    }

    @Override
    public void onPrepared(g_2 player, int prepared, int total) {
        player.n();
    }
}
