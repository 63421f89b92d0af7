/*
 * Drives a BounceAnimatorSet by hand over a 200x100 viewport holding one BouncingTextAnimator,
 * then draws a frame every 10 ms for 3 s and reads the TextView's translation and rotation after
 * each one. The test passes only if the text never leaves the viewport by more than one step,
 * reaches past 50 horizontally at least once, and shows 3600 degrees of rotation at 1500 ms.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.hw.photomovie.PhotoMovie;

import app.animation.bounce.BounceAnimatorSet;
import app.animation.bounce.BouncingTextAnimator;

@RunWith(RobolectricTestRunner.class)
public class BounceTest {
    @Test
    public void rendererTurnsTextAndKeepsItWithinBounds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView text = new TextView(activity);
        text.setTag("text");
        activity.setContentView(text);

        BounceAnimatorSet renderer = new BounceAnimatorSet();
        BouncingTextAnimator animator = new BouncingTextAnimator();
        renderer.painter = activity;
        // With a 200x100 viewport, half is 100 horizontally and 50 vertically, the bases of the
        // bounds checked below.
        renderer.viewport.set(0, 0, 200, 100);
        renderer.setPhotoMovie(new PhotoMovie<Activity>(List.of(animator)));
        animator.prepare();

        float farthest = 0;
        for (int time = 0; time < 3000; time += 10) {
            renderer.drawFrame(time);
            // half the viewport plus at most one step of 20 past the edge
            assertTrue(Math.abs(text.getTranslationX()) < 100 + 20);
            assertTrue(Math.abs(text.getTranslationY()) < 50 + 20);
            farthest = Math.max(farthest, Math.abs(text.getTranslationX()));
        }
        // At least one frame must carry the text past 50 (a quarter of 200), so a renderer that
        // leaves the text still fails here.
        assertTrue(farthest > 50);
        renderer.drawFrame(1500);
        // 3600 degrees is ten whole turns at 1500 ms.
        assertEquals(3600f, text.getRotation(), 0.01f);
    }
}
