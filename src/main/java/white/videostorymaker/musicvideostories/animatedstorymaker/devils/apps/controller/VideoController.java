package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.controller;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.AdsLogger;
import e.f.a.g_2;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.VideoActivity;

/**
 * Holds the preview's player, renderer and movie, the picked music and transition, and the time
 * stamp of the last export. VideoActivity sets it up; the transitions panel reports to it.
 */
public class VideoController implements g_2.MovieListener {
    public ControllerCallback callback;
    public String musicPath;
    public Uri musicUri;
    public g_2 player;
    public e.f.a.n.b_2 movieRenderer;
    public e.f.a.a movie;
    // Nothing picks a transition before the first movie is built, so it starts as left-right.
    public e.f.a.b_2 transition = e.f.a.b_2.HORIZONTAL_TRANS;
    public String fileTime;

    /**
     * Rebuilds the movie from the same photos with the given transition; playback goes on from the
     * start once it is prepared. The player keeps the attached music.
     */
    public void setTransition(e.f.a.b_2 type) {
        transition = type;
        // No photos, no movie to rebuild.
        if (movie == null) {
            return;
        }
        player.h();
        player.d(0);
        movie = AdsLogger.F(movie.a, transition);
        player.k(movie);
        player.g = new SourceLoadListener(this);
        player.i();
    }

    @Override
    public void onMovieEnd() {
        // Only reached when looping is off: the play icon shows that playback stopped.
        VideoActivity activity = (VideoActivity) callback;
        if (activity != null) {
            activity.playButton.setImageResource(R.drawable.ic_play);
            activity.playButton.setVisibility(View.VISIBLE);
        }
    }
}
