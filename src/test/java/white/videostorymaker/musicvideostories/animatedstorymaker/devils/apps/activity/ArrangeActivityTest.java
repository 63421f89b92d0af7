/*
 * Drives ArrangeActivity through a grid of images prepared by PagerActivityTest.images. A
 * long-press drag reorders the cells, and Done passes that order to AppResources.videoPaths and
 * opens VideoActivity. Delete always goes through a dialog before the file is removed. Done near
 * an empty set offers to add more, and back answered with OK returns to PagerActivity. The helpers
 * send touches to cell centres, click views inside the latest dialog and idle the main looper so
 * that posted work runs before each check.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.network.AppResources;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;

@RunWith(RobolectricTestRunner.class)
public class ArrangeActivityTest {

    @Before
    public void makeImages() throws Exception {
        // Three images for each test; the one-image test calls this again with 1 before it opens
        // the activity.
        PagerActivityTest.images(3);
    }

    static ArrangeActivity open() {
        // visible() attaches the window so the grid lays out its cells; the touch helpers read
        // cell positions from that layout.
        ArrangeActivity activity = Robolectric.buildActivity(ArrangeActivity.class).setup().visible().get();
        idle(100);
        return activity;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The event lands at the cell's centre in the grid's own coordinates, since getLeft and getTop
     * of a child are relative to its parent, the grid.
     */
    static void touch(View grid, int action, View cell) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                (cell.getLeft() + cell.getRight()) / 2f, (cell.getTop() + cell.getBottom()) / 2f, 0);
        grid.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Clicks a view inside the most recently shown dialog, then idles so the dialog's handler has
     * run before the caller checks.
     */
    static void clickDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        idle(100);
    }

    @Test
    public void dragMovesImageAndDoneKeepsOrder() {
        ArrangeActivity activity = open();
        ArrayList<String> before = new ArrayList<>(activity.imagePaths);
        // long press on the first cell, drag it over the second, release
        touch(activity.gridView, MotionEvent.ACTION_DOWN, activity.gridView.getChildAt(0));
        // Holding for 1000 ms between DOWN and MOVE exceeds the long-press timeout, so the grid
        // sees a long press before the drag.
        idle(1000);
        touch(activity.gridView, MotionEvent.ACTION_MOVE, activity.gridView.getChildAt(1));
        idle(100);
        touch(activity.gridView, MotionEvent.ACTION_UP, activity.gridView.getChildAt(1));
        idle(1000);
        // the cells show the new order
        for (int i = 0; i < 3; i++) {
            ImageView cell = activity.gridView.getChildAt(i).findViewById(R.id.item_img);
            // Compares the top-left pixel decoded from each original file with the bitmap each
            // cell shows; {1, 0, 2} is the expected order once the first two cells have swapped.
            assertEquals(BitmapFactory.decodeFile(before.get(new int[] {1, 0, 2}[i])).getPixel(0, 0),
                    ((BitmapDrawable) cell.getDrawable()).getBitmap().getPixel(0, 0));
        }

        activity.findViewById(R.id.img_done).performClick();
        assertEquals(Arrays.asList(before.get(1), before.get(0), before.get(2)), AppResources.videoPaths);
        // Done also has to take the grid out of edit mode.
        assertFalse(activity.gridView.editMode);
        assertEquals(VideoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // delete on the cell now first removes the file that cell shows
        activity.gridView.getChildAt(0).findViewById(R.id.img_delete).performClick();
        clickDialog(R.id.tv_ok);
        // Cell 0 now shows the file that was second, so deleting it must remove that file and
        // leave the first one.
        assertFalse(new File(before.get(1)).exists());
        assertTrue(new File(before.get(0)).exists());
    }

    @Test
    public void deleteAsksFirst() {
        ArrangeActivity activity = open();
        File first = new File(activity.imagePaths.get(0));
        activity.gridView.getChildAt(0).findViewById(R.id.img_delete).performClick();
        // Cancel leaves the file on disk.
        clickDialog(R.id.tv_cancel);
        assertTrue(first.exists());

        activity.gridView.getChildAt(0).findViewById(R.id.img_delete).performClick();
        clickDialog(R.id.tv_ok);
        assertFalse(first.exists());
        // OK deletes the file, and the grid drops from three cells to two.
        assertEquals(2, activity.gridView.getChildCount());
    }

    @Test
    public void doneWithOneImageOffersToAddMore() throws Exception {
        PagerActivityTest.images(1);
        ArrangeActivity activity = open();
        File only = new File(activity.imagePaths.get(0));
        // a cancelled offer leaves delete asking to delete, and OK deletes
        activity.findViewById(R.id.img_done).performClick();
        clickDialog(R.id.tv_cancel);
        activity.gridView.getChildAt(0).findViewById(R.id.img_delete).performClick();
        // Checks the message text itself, so that the offer shown just before does not leave its
        // wording in the delete prompt.
        assertEquals(activity.getString(R.string.text_delete_alert), activity.messageView.getText().toString());
        clickDialog(R.id.tv_ok);
        assertFalse(only.exists());
        // Deleting starts no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Done again, answered with OK this time, opens PagerActivity so the user can add images.
        activity.findViewById(R.id.img_done).performClick();
        clickDialog(R.id.tv_ok);
        assertEquals(PagerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backYesOpensPager() {
        ArrangeActivity activity = open();
        // Back only asks; the intent and finish are checked after OK is clicked.
        activity.onBackPressed();
        clickDialog(R.id.tv_ok);
        assertEquals(PagerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
