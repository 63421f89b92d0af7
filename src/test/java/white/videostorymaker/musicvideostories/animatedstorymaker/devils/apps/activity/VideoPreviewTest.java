/*
 * Checks VideoActivity's preview and export, built from two PNGs placed in videoPaths. Touching
 * the preview moves the player between the state reached after setup (3) and 4, which shows the
 * play button. Picking a transition rebuilds the movie with that type and gives it to the player.
 * A music result with an empty path is ignored, and a real path becomes the player's music. export
 * taps Done and polls until a screen starts or a toast appears, and the tests use it for success,
 * an empty photo list and a missing photo.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.network.AppResources;
import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.PhotoMovieFactory;
import com.hw.photomovie.segment.PhotoSegment;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewTest {
    VideoActivity activity;

    @Before
    public void setUp() throws Exception {
        PagerActivityTest.images(2);
        // videoPaths is shared across tests, so it is refilled before the activity reads it.
        AppResources.videoPaths.clear();
        for (File photo : AppResources.editImagesDir.listFiles()) {
            AppResources.videoPaths.add(photo.getPath());
        }
        activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        // Runs the setup work the activity posted, so the player has reached its starting state
        // before any test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void touchPreview() {
        // One ACTION_DOWN at (5, 5) with times of 0 is enough for the view to toggle playback.
        activity.glTextureView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
    }

    void chooseTransition(int position) {
        activity.findViewById(R.id.img_video_effect).performClick();
        // Position 2 in the list is the WINDOW transition, as the test below checks.
        activity.transferView.itemRow.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void musicResult(String trimSong) {
        activity.findViewById(R.id.img_music).performClick();
        // Taking the request lets the test answer it as if the music screen had returned.
        Intent request = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("trimSong", trimSong));
    }

    @Test
    public void touchTogglesPlayAndPause() {
        assertEquals(3, activity.videoController.player.currentState);
        touchPreview();
        assertEquals(4, activity.videoController.player.currentState);
        assertEquals(View.VISIBLE, activity.playButton.getVisibility());
        touchPreview();
        assertEquals(3, activity.videoController.player.currentState);
        assertEquals(View.GONE, activity.playButton.getVisibility());
    }

    @Test
    public void transitionChoiceRebuildsMovie() {
        chooseTransition(2);
        PhotoMovie movie = activity.videoController.movie;
        assertEquals(PhotoMovieFactory.PhotoMovieType.WINDOW, movie.type);
        // Segment 1 is the photo segment between the two images, which takes the chosen type too.
        assertEquals(PhotoMovieFactory.PhotoMovieType.WINDOW, ((PhotoSegment) movie.movieSegments.get(1)).type);
        assertSame(movie, activity.videoController.player.photoMovie);
        assertEquals(3, activity.videoController.player.currentState);
    }

    @Test
    public void trimSongAttachesMusicAndEmptyIsIgnored() {
        musicResult("");
        assertNull(activity.videoController.player.music);
        // Pauses first, so the state 3 checked below shows that attaching music restarts playback.
        touchPreview();
        musicResult("/sdcard/SongTrim/cut.wav");
        assertEquals("/sdcard/SongTrim/cut.wav", activity.videoController.player.music.toString());
        assertEquals(3, activity.videoController.player.currentState);
    }

    Intent export() throws Exception {
        activity.findViewById(R.id.img_done).performClick();
        // Up to 300 passes of 10 ms, about 3 s, waiting for either outcome of the export running
        // in the background.
        for (int i = 0; i < 300 && shadowOf(activity).peekNextStartedActivity() == null
                && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            // Runs the results the export posted back to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns null when the export started nothing, as with no photos or a failed save.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void exportWritesFileAndOpensShare() throws Exception {
        Intent share = export();
        assertEquals(ShareVideoActivity.class.getName(), share.getComponent().getClassName());
        File video = new File(share.getStringExtra("videoPath"));
        assertEquals(AppResources.storyDir, video.getParentFile());
        // The name is vid_ followed by 14 digits.
        assertTrue(video.getName().matches("vid_\\d{14}\\.mp4"));
        assertTrue(video.length() > 0);
    }

    @Test
    public void saveWithNoPhotosDoesNothing() throws Exception {
        AppResources.videoPaths.clear();
        activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        assertNull(export());
    }

    @Test
    public void failedExportShowsToast() throws Exception {
        // With its first photo gone, the export fails and shows the toast instead of opening the
        // share screen.
        new File(AppResources.videoPaths.get(0)).delete();
        assertNull(export());
        assertEquals("Video could not be saved", ShadowToast.getTextOfLatestToast());
    }
}
