/*
 * Runs EditActivity as a user would against StubServer, starting from a generated photo. The main
 * test picks the photo through an ACTION_PICK result, then applies a background, a frame, a
 * filter, text with a font and colour, and a sticker downloaded through the category tabs. Done
 * must write one edited image that differs from the photo, and a fresh PagerActivity must then
 * have one more page. The other tests feed the sticker calls an error status, HTML and a 404, and
 * check that repeated filters start from the original bitmap.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import activity.listeners.CategoryResponseCallback;
import app.network.AppResources;
import okhttp3.ResponseBody;
import retrofit2.Response;
import stubserver.StubServer;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    EditActivity editor;
    File photo;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // images(0) leaves no prepared images, so the page count before saving is the baseline the
        // save is measured against.
        PagerActivityTest.images(0);
        // A 40x30 photo with a colour ramp, written where a gallery would keep it.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                // Red is x*6 and green is y*8 (at most 234 and 232, each within a byte), and blue
                // is 90; pixel (5, 5) is 0xFF1E285A, so filters and edits show up as changed
                // pixels.
                bitmap.setPixel(x, y, 0xFF000000 | x * 6 << 16 | y * 8 << 8 | 90);
            }
        }
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The activity is built only after the photo and the images are in place.
        editor = Robolectric.buildActivity(EditActivity.class).setup().get();
    }

    void click(int id) {
        editor.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void pickPhoto() {
        click(R.id.tv_photo);
        // The photo button must start an ACTION_PICK for a result; receiveResult then hands back
        // the photo's file Uri as the picked image.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    void clickTool(int position, int viewId) {
        // The position indexes laid-out children of toolRecycler, so it counts only the items that
        // are currently on screen.
        editor.toolRecycler.getChildAt(position).findViewById(viewId).performClick();
    }

    static Bitmap decode(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    int pagesInPager() {
        // A new PagerActivity on each call, so the count reflects the images saved up to that
        // moment.
        return Robolectric.buildActivity(PagerActivity.class).setup().get().pagerAdapter.getCount();
    }

    @Test
    public void editsAPhotoAndSavesItForThePager() throws Exception {
        assertEquals(1, pagesInPager());
        pickPhoto();
        click(R.id.tv_background);
        clickTool(2, R.id.img_frame);
        click(R.id.tv_frame);
        clickTool(3, R.id.img_frame);
        click(R.id.tv_filter);
        clickTool(2, R.id.thumbnail);
        assertNotNull(editor.backgroundImage.getDrawable());
        assertNotNull(editor.bgFrameImage.getDrawable());
        // The filter has to change the main image relative to originalBitmap, which is kept for
        // later filters.
        assertFalse(((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap().sameAs(editor.originalBitmap));
        click(R.id.tv_add_text);
        editor.addTextEdit.setText("Hello");
        Typeface before = editor.addTextEdit.getTypeface();
        // With the text tool open, item 1 of the tool list changes the typeface of the text being
        // edited.
        editor.toolRecycler.getChildAt(1).performClick();
        assertNotEquals(before, editor.addTextEdit.getTypeface());
        editor.textColorSeekBar.setColorBarPosition(40);
        assertEquals(editor.textColorSeekBar.getColor(), editor.addTextEdit.getCurrentTextColor());

        click(R.id.tv_sticker);
        // Stickers load in the background; the wait idles until three have arrived and the first
        // is smile.png.
        ExitFlowTest.waitFor(() -> editor.stickerRecycler.getChildCount() == 3
                && editor.overlayAdapter.stickers.get(0).getLink().endsWith("smile.png"));
        ImageView firstSticker = editor.stickerRecycler.getChildAt(0).findViewById(R.id.img_category);
        ExitFlowTest.waitFor(() -> firstSticker.getDrawable() != null);
        firstSticker.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One tap adds exactly one sticker to the StickerView.
        assertEquals(1, editor.stickerView.stickers.size());
        // The second tab's list has a URL relative to the server.
        editor.categoryTabs.getTabAt(1).view.performClick();
        ExitFlowTest.waitFor(() -> editor.overlayAdapter.stickers.get(0).getLink().endsWith("star.png"));
        // The tab's title comes from the category name sent by the server.
        assertEquals("Shapes", editor.categoryTabs.getTabAt(1).getText());

        click(R.id.img_done);
        // Done writes exactly one file into editImagesDir; its pixels must differ from the photo,
        // since the edits are baked into the saved image.
        File[] saved = AppResources.editImagesDir.listFiles();
        assertEquals(1, saved.length);
        Bitmap image = decode(saved[0]);
        Bitmap original = decode(photo);
        assertNotNull(image);
        assertFalse(image.sameAs(original));
        assertEquals(PagerActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // The saved image gives the pager one page more than the baseline read at the start.
        assertEquals(2, pagesInPager());
    }

    @Test
    public void failedStickerCallShowsToast() {
        // The server answers the category call with an error status: a toast, and a tap asks again.
        new CategoryResponseCallback(editor).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertEquals(editor.getString(R.string.text_something_went), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(R.id.tv_sticker);
        // Tapping the sticker tool after the failure asks again, and this time five categories
        // arrive.
        ExitFlowTest.waitFor(() -> editor.categoryNames.size() == 5);
        // The fourth category's list is an HTML page, which the JSON call cannot read.
        editor.categoryTabs.getTabAt(3).view.performClick();
        ExitFlowTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(editor.getString(R.string.text_something_went), ShadowToast.getTextOfLatestToast());
        // The last one is not on the server, which answers 404.
        ShadowToast.reset();
        editor.categoryTabs.getTabAt(4).view.performClick();
        ExitFlowTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(editor.getString(R.string.text_something_went), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filterAppliedTwiceDoesNotStack() {
        pickPhoto();
        click(R.id.tv_filter);
        // Bright, then Invert, then Bright again: each starts from the original photo.
        clickTool(4, R.id.thumbnail);
        Bitmap once = ((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap();
        clickTool(3, R.id.thumbnail);
        // Invert must give a different pixel from Bright, or the checks below would prove nothing.
        assertNotEquals(once.getPixel(5, 5), ((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap().getPixel(5, 5));
        clickTool(4, R.id.thumbnail);
        Bitmap twice = ((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap();
        // Equal pixels after the second Bright show that Invert was not kept underneath it.
        assertEquals(once.getPixel(5, 5), twice.getPixel(5, 5));
        // Bright must still differ from the original, so that the equality above is not trivially
        // true.
        assertNotEquals(editor.originalBitmap.getPixel(5, 5), twice.getPixel(5, 5));
    }
}
