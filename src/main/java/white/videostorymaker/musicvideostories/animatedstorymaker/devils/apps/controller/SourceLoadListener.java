package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.controller;

import android.view.View;

import e.f.a.g_2;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.VideoActivity;

/**
 * Prepared-listener used each time a movie is (re)built from the photos: playback starts and the
 * preview shows it, the play icon hidden.
 */
public class SourceLoadListener implements g_2.OnPreparedListener {
    public final VideoController controller;

    public SourceLoadListener(VideoController videoController) {
        controller = videoController;
    }

    @Override
    public void onPrepared(g_2 player, int prepared, int total) {
        player.n();
        VideoActivity activity = (VideoActivity) controller.callback;
        // VideoActivity.onDestroy clears callback; the photos may finish loading after that.
        if (activity == null) {
            return;
        }
        activity.glTextureView.c();
        activity.playButton.setVisibility(View.GONE);
    }
}
