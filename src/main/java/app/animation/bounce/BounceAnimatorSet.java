/*
 * A MovieRenderer over an Activity whose drawFrame passes the scheduled time straight to
 * drawMovieFrame. Both release methods are empty, so no segments are freed through this class.
 */
package app.animation.bounce;

import android.app.Activity;

import com.hw.photomovie.render.MovieRenderer;
import com.hw.photomovie.segment.MovieSegment;

import java.util.List;

public class BounceAnimatorSet extends MovieRenderer<Activity> {

    public BounceAnimatorSet() {
        super();

    }

    @Override
    public void drawFrame(int scheduledDuration) {
        drawMovieFrame(scheduledDuration);
    }

    @Override
    public void release() {

    }

    @Override
    public void release(List<MovieSegment<Activity>> animations) {

    }
}
