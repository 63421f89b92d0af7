/*
 * Moves and spins the TextView tagged "text" inside an Activity's content view during a movie
 * segment, using no photos. onPrepare resets the offset to zero on both axes and picks random
 * speeds. Each drawFrame adds the speeds to the offset and, once the offset reaches half the
 * viewport on an axis, picks a new speed pointed back toward zero.
 */
package app.animation.bounce;

import android.app.Activity;
import android.widget.TextView;

import com.hw.photomovie.segment.MovieSegment;

public class BouncingTextAnimator extends MovieSegment {

    public float posX;
    public float posY;
    public float speedY;
    public float speedX;

    @Override
    public int getRequiredPhotoNum() {
        return 0;
    }

    @Override
    public void onPrepare() {

        posY = 0.0F;
        posX = 0.0F;

        speedX = randomSpeed();
        speedY = randomSpeed();

        // Reports the segment as prepared right away, since nothing needs loading.
        MovieSegment.OnSegmentPrepareListener listener = onSegmentPrepareListener;
        if (listener != null) {
            listener.onSegmentPrepared(true);
        }
    }

    @Override
    public void drawFrame(Object target, float fraction) {
        TextView view = ((Activity) target).findViewById(android.R.id.content).findViewWithTag("text");

        // 7200 degrees over the whole fraction, so the text turns 20 times across the segment.
        view.setRotation(fraction * 7200.0F);

        int maxWidth = (int) (viewport.width() / 2.0F);
        int maxHeight = (int) (viewport.height() / 2.0F);

        // For example, in a 400-wide viewport the limit is 200. At posX 205, a new speed of, say,
        // 12 is negated to -12, which pulls the text back.
        if ( ! (posX > -maxWidth && posX < maxWidth)) {
            speedX = randomSpeed();
            speedX = (posX > 0) ? -speedX : speedX;
        }

        posX += speedX;

        if ( ! (posY > -maxHeight && posY < maxHeight)) {
            speedY = randomSpeed();
            speedY = (posY > 0) ? -speedY : speedY;
        }

        posY += speedY;



        view.setTranslationX(posX);
        view.setTranslationY(posY);
    }

    @Override
    public boolean checkPrepared() {
        return false;
    }

    @Override
    public void onRelease() {

    }


    @Override
    public void onDataPrepared() {

    }

    public final float randomSpeed() {
        // Math.random() lies in [0, 1), so random*40-20 lies in [-20, 20), and its absolute value
        // runs from 0 up to 20 pixels per frame.
        return (float) Math.abs(Math.random() * 40 - 20);
    }
}
