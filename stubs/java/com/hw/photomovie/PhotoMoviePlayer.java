// Stand-in for PhotoMovie's PhotoMoviePlayer: keeps the player's states and callbacks and plays the
// movie by asking its renderer for a frame every 33 ms on the main looper (no OpenGL, no audio
// output: the music Uri is only kept, to be attached to the player).
// States (currentState): 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused.
package com.hw.photomovie;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.hw.photomovie.render.MovieRenderer;
import com.hw.photomovie.segment.MovieSegment;

public class PhotoMoviePlayer {
    // mCurrentState
    public int currentState;
    // mPhotoMovie
    public PhotoMovie photoMovie;
    // mMovieRenderer
    public MovieRenderer movieRenderer;
    // mMovieListener
    public MovieListener movieListener;
    // mOnPreparedListener
    public OnPreparedListener onPreparedListener;
    // mLoop: start again at the end
    public boolean loop;
    // the music attached by setMusic, null for none
    public Uri music;
    // movie time reached, in ms
    public int elapsed;
    // uptime at which movie time 0 was (or would have been) shown
    public long startUptime;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    // draws the next frame while playing
    public Runnable tick = this::drawNextFrame;

    // IMovieTimer.MovieListener
    public interface MovieListener {
        void onMovieEnd();
    }

    // prepared of total segments loaded their data
    public interface OnPreparedListener {
        void onPrepared(PhotoMoviePlayer player, int prepared, int total);
    }

    public PhotoMoviePlayer(Context context) {
    }

    // the player goes back to idle at time 0
    public void setDataSource(PhotoMovie movie) {
        mainHandler.removeCallbacks(tick);
        photoMovie = movie;
        movie.movieRenderer = movieRenderer;
        if (movieRenderer != null) {
            movieRenderer.setPhotoMovie(movie);
        }
        currentState = 0;
        elapsed = 0;
    }

    // loads each segment's data, then tells the prepared-listener on the main looper
    public void prepare() {
        if (photoMovie == null) {
            return;
        }
        currentState = 1;
        int prepared = 0;
        for (Object segment : photoMovie.movieSegments) {
            ((MovieSegment) segment).prepare();
            if (((MovieSegment) segment).checkPrepared()) {
                prepared++;
            }
        }
        currentState = 2;
        int loaded = prepared;
        mainHandler.post(() -> {
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this, loaded, photoMovie.movieSegments.size());
            }
        });
    }

    // plays from the current movie time; ignored before prepare or while playing
    public void start() {
        if (currentState < 2 || currentState == 3) {
            return;
        }
        currentState = 3;
        startUptime = SystemClock.uptimeMillis() - elapsed;
        mainHandler.post(tick);
    }

    public void pause() {
        if (currentState == 3) {
            currentState = 4;
            mainHandler.removeCallbacks(tick);
        }
    }

    // shows the frame at that time
    public void seekTo(int movieTime) {
        elapsed = movieTime;
        startUptime = SystemClock.uptimeMillis() - movieTime;
        if (movieRenderer != null) {
            movieRenderer.drawFrame(movieTime);
        }
    }

    public void setMusic(Context context, Uri uri) {
        music = uri;
    }

    public void drawNextFrame() {
        elapsed = (int) (SystemClock.uptimeMillis() - startUptime);
        int duration = photoMovie.duration();
        if (elapsed >= duration) {
            if (!loop) {
                // the end: the last frame stays, the player is prepared again at time 0
                if (movieRenderer != null) {
                    movieRenderer.drawFrame(duration);
                }
                currentState = 2;
                elapsed = 0;
                if (movieListener != null) {
                    movieListener.onMovieEnd();
                }
                return;
            }
            // loop: e.g. 9100 ms into a 9000 ms movie shows time 100
            elapsed = duration == 0 ? 0 : elapsed % duration;
            startUptime = SystemClock.uptimeMillis() - elapsed;
        }
        if (movieRenderer != null) {
            movieRenderer.drawFrame(elapsed);
        }
        mainHandler.postDelayed(tick, 33);
    }
}
