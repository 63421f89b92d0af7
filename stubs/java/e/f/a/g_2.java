// Stand-in for PhotoMovie's PhotoMoviePlayer: keeps the player's states and callbacks and plays the
// movie by asking its renderer for a frame every 33 ms on the main looper (no OpenGL, no audio
// output: the music Uri is only kept, to be attached to the player).
// States (a_4): 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused.
package e.f.a;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import e.f.a.o.j_2;

public class g_2 {
    // mCurrentState
    public int a_4;
    // mPhotoMovie
    public a b;
    // mMovieRenderer
    public e.f.a.n.d_2 c;
    // mMovieListener
    public MovieListener e_4;
    // mOnPreparedListener
    public OnPreparedListener g;
    // mLoop: start again at the end
    public boolean h;
    // the music attached by l(..), null for none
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

    // PhotoMoviePlayer.OnPreparedListener: prepared of total segments loaded their data
    public interface OnPreparedListener {
        void onPrepared(g_2 player, int prepared, int total);
    }

    public g_2(Context context) {
    }

    // setDataSource(movie): the player goes back to idle at time 0
    public void k(a movie) {
        mainHandler.removeCallbacks(tick);
        b = movie;
        movie.f = c;
        if (c != null) {
            c.f(movie);
        }
        a_4 = 0;
        elapsed = 0;
    }

    // prepare(): loads each segment's data, then tells the prepared-listener on the main looper
    public void i() {
        if (b == null) {
            return;
        }
        a_4 = 1;
        int prepared = 0;
        for (Object segment : b.b) {
            ((j_2) segment).o();
            if (((j_2) segment).e()) {
                prepared++;
            }
        }
        a_4 = 2;
        int loaded = prepared;
        mainHandler.post(() -> {
            if (g != null) {
                g.onPrepared(this, loaded, b.b.size());
            }
        });
    }

    // start(): plays from the current movie time; ignored before prepare or while playing
    public void n() {
        if (a_4 < 2 || a_4 == 3) {
            return;
        }
        a_4 = 3;
        startUptime = SystemClock.uptimeMillis() - elapsed;
        mainHandler.post(tick);
    }

    // pause()
    public void h() {
        if (a_4 == 3) {
            a_4 = 4;
            mainHandler.removeCallbacks(tick);
        }
    }

    // seekTo(movieTime): shows the frame at that time
    public void d(int movieTime) {
        elapsed = movieTime;
        startUptime = SystemClock.uptimeMillis() - movieTime;
        if (c != null) {
            c.a(movieTime);
        }
    }

    // setMusic(context, uri)
    public void l(Context context, Uri uri) {
        music = uri;
    }

    public void drawNextFrame() {
        elapsed = (int) (SystemClock.uptimeMillis() - startUptime);
        int duration = b.duration();
        if (elapsed >= duration) {
            if (!h) {
                // the end: the last frame stays, the player is prepared again at time 0
                if (c != null) {
                    c.a(duration);
                }
                a_4 = 2;
                elapsed = 0;
                if (e_4 != null) {
                    e_4.onMovieEnd();
                }
                return;
            }
            // loop: e.g. 9100 ms into a 9000 ms movie shows time 100
            elapsed = duration == 0 ? 0 : elapsed % duration;
            startUptime = SystemClock.uptimeMillis() - elapsed;
        }
        if (c != null) {
            c.a(elapsed);
        }
        mainHandler.postDelayed(tick, 33);
    }
}
