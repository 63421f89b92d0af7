/*
 * Checks the screen that pages through the edited images. The helpers clear editImagesDir and
 * write the wanted number of PNGs, then build PagerActivity, which lists one page per image plus a
 * trailing page that opens the editor. nextScreen reports which activity a tap started. The tests
 * cover the trailing page, the two-image minimum for Done, and the back confirmation.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.network.AppResources;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;

@RunWith(RobolectricTestRunner.class)
public class PagerActivityTest {

    /** Leaves count 8x8 PNGs in editImagesDir, as the editor saves them. */
    static void images(int count) throws Exception {
        AppResources.editImagesDir.mkdirs();
        // Clears earlier images because the folder is shared across tests and the count must be
        // exact.
        for (File old : AppResources.editImagesDir.listFiles()) {
            old.delete();
        }
        for (int i = 0; i < count; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(AppResources.editImagesDir, "img_" + i + ".png"))) {
                // each image its own opaque colour, so a cell shows which file it draws
                Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
                // Only the blue channel changes: image 0 gets 40, image 1 gets 80, and so on, with
                // alpha kept at full.
                bitmap.eraseColor(0xFF000000 | (40 * (i + 1)));
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    static PagerActivity openWithImages(int count) throws Exception {
        images(count);
        return Robolectric.buildActivity(PagerActivity.class).setup().get();
    }

    static String nextScreen(PagerActivity pager) {
        // The intent is taken off the queue, so each call sees only activities started since the
        // last call.
        android.content.Intent next = shadowOf(pager).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void listsImagesAndTrailingPageOpensEditor() throws Exception {
        PagerActivity pager = openWithImages(2);
        // Two images give three pages, and index 2 is the trailing one.
        assertEquals(3, pager.pagerAdapter.getCount());
        // Tapping an image page does nothing; the trailing page opens the editor.
        pager.viewPager.findViewWithTag(0).performClick();
        assertNull(nextScreen(pager));
        pager.viewPager.setCurrentItem(2);
        // The pager builds the page at index 2 only when it comes into range, so idling lets
        // findViewWithTag find it.
        shadowOf(Looper.getMainLooper()).idle();
        pager.viewPager.findViewWithTag(2).performClick();
        assertEquals(EditActivity.class.getName(), nextScreen(pager));
        assertTrue(pager.isFinishing());
    }

    @Test
    public void doneNeedsTwoImages() throws Exception {
        PagerActivity pager = openWithImages(1);
        // With one image, Done shows the alert dialog and starts nothing.
        pager.findViewById(R.id.img_done).performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(pager.getString(R.string.text_done_alert), ((TextView) alert.findViewById(R.id.tv_text)).getText().toString());
        assertNull(nextScreen(pager));

        // A fresh activity with a second image goes past the check straight to ArrangeActivity.
        pager = openWithImages(2);
        pager.findViewById(R.id.img_done).performClick();
        assertEquals(ArrangeActivity.class.getName(), nextScreen(pager));
    }

    @Test
    public void backAsksFirstWhenThereAreImages() throws Exception {
        PagerActivity pager = openWithImages(1);
        pager.onBackPressed();
        // Cancel only dismisses the dialog, and the screen stays open.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertFalse(pager.isFinishing());
        pager.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(pager.isFinishing());

        // With no images there is nothing to lose, so back finishes at once without a dialog.
        pager = openWithImages(0);
        pager.onBackPressed();
        assertTrue(pager.isFinishing());
    }
}
