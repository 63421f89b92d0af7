package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.controller;

import android.net.Uri;
import android.view.View;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.PhotoMovieFactory;
import com.hw.photomovie.PhotoMoviePlayer;
import com.hw.photomovie.render.GLSurfaceMovieRenderer;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.VideoActivity;

/**
 * Holds the preview's player, renderer and movie, the picked music and transition, and the time
 * stamp of the last export. VideoActivity sets it up; the transitions panel reports to it.
 */
public class VideoController implements PhotoMoviePlayer.MovieListener {
    public ControllerCallback callback;
    public String musicPath;
    public Uri musicUri;
    public PhotoMoviePlayer player;
    public GLSurfaceMovieRenderer movieRenderer;
    public PhotoMovie movie;
    // Nothing picks a transition before the first movie is built, so it starts as left-right.
    public PhotoMovieFactory.PhotoMovieType transition = PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS;
    public String fileTime;

    /**
     * Rebuilds the movie from the same photos with the given transition; playback goes on from the
     * start once it is prepared. The player keeps the attached music.
     */
    public void setTransition(PhotoMovieFactory.PhotoMovieType type) {
        transition = type;
        // No photos, no movie to rebuild.
        if (movie == null) {
            return;
        }
        player.pause();
        player.seekTo(0);
        movie = PhotoMovieFactory.generatePhotoMovie(movie.photoSource, transition);
        player.setDataSource(movie);
        player.onPreparedListener = new SourceLoadListener(this);
        player.prepare();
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
