/*
 * Checks the share screen that opens after an export and the gallery of saved videos in storyDir.
 * setUp empties storyDir, video writes placeholder files there, and share opens a menu, taps one
 * button, and pulls the ACTION_SEND out of the chooser that was started. The tests cover sending
 * to an installed app or showing a not-installed dialog, the "More" chooser and its read grant,
 * moving through the gallery and playing a video, and the screen finishing once its only video is
 * deleted.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.nightonke.boommenu.BoomMenuButton;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.AppResources;

@RunWith(RobolectricTestRunner.class)
public class ShareCreationTest {

    @Before
    public void setUp() {
        // storyDir is fixed for the whole run: start each test with it empty.
        AppResources.storyDir.mkdirs();
        for (File old : AppResources.storyDir.listFiles()) {
            old.delete();
        }
    }

    static File video(String name) throws Exception {
        File file = new File(AppResources.storyDir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content does not matter; the activities only list and share the path.
            out.write(new byte[16]);
        }
        return file;
    }

    /** Opens the share menu and taps button i (0 WhatsApp ... 4 More); returns the ACTION_SEND inside the chooser, or null. */
    static Intent share(Object activity, BoomMenuButton menu, int i) {
        // The first click opens the menu so its buttons exist and respond.
        menu.performClick();
        menu.boomButtons.get(i).performClick();
        Intent chooser = shadowOf((android.app.Activity) activity).getNextStartedActivity();
        // A null chooser means the button started nothing, for example when the target app is
        // missing.
        return chooser == null ? null : (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareVideoSendsToInstalledAppDialogOrChooser() throws Exception {
        File saved = video("vid_1.mp4");
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // With this package known to the package manager, button 0 aims the send at it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsApp);
        ShareVideoActivity activity = Robolectric.buildActivity(ShareVideoActivity.class,
                new Intent().putExtra("videoPath", saved.getPath())).setup().get();

        Intent send = share(activity, activity.shareMenu, 0);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(activity.videoUri, send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Button 1's app is not installed, so no intent goes out and the dialog explains why.
        assertNull(share(activity, activity.shareMenu, 1));
        assertTrue(activity.shareDialog.isShowing());
        assertEquals("Facebook is not installed in your Phone", activity.dialogText.getText().toString());

        send = share(activity, activity.shareMenu, 4);
        assertNull(send.getPackage());
        assertEquals(activity.videoUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("video/*", send.getType());
        // Without this flag the receiving app could not read the video URI.
        assertNotEquals(0, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void myCreationPageChangePlayBackAndShare() throws Exception {
        File older = video("vid_1.mp4");
        File newer = video("vid_2.mp4");
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // The pager starts on vid_2, so page 1 is vid_1.
        assertEquals(newer, activity.currentFile);

        activity.ultraPager.viewPager.setCurrentItem(1);
        // Shares the file on the page now shown, not the one shown at start.
        Intent send = share(activity, activity.boomMenu, 4);
        assertEquals(older.getPath(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals("video/*", send.getType());
        assertNotEquals(0, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        activity.pagerAdapter.playButton.performClick();
        assertEquals(View.VISIBLE, activity.videoFrame.getVisibility());
        // Back closes the player first; with no player open, back leaves the screen.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.videoFrame.getVisibility());
        assertFalse(activity.isFinishing());

        // X closes the player; the pager then shows the video that delete and share act on
        activity.pagerAdapter.playButton.performClick();
        activity.closeButton.performClick();
        assertEquals(activity.getVideoPaths().get(activity.ultraPager.viewPager.currentItem), activity.currentFile.getPath());
        // With the player closed, this back leaves the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletingTheOnlyVideoFinishesMyCreation() throws Exception {
        File only = video("vid_1.mp4");
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        activity.deleteButton.performClick();
        activity.dialogOkButton.performClick();
        // Runs the work the OK button posted, which deletes the file and finishes the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(only.exists());
        assertTrue(activity.isFinishing());
    }
}
