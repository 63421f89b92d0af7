/*
 * Checks the music picking and trimming flow on a Robolectric device with a fake media player and
 * a local report server. setUp grants storage reading, makes every source report 3 s, and writes a
 * 3 s WAV. startMusic fills the MediaStore and then rewrites the WAV at the path the first row
 * resolves to, so the trim screen always reads a real file. The tests cover the list and its
 * wrapping buttons, a trim whose result passes through MusicActivity back to VideoActivity, a
 * failed write that sends an error report, and the preference-driven dialog for files that are not
 * WAV.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.network.AppResources;
import stubserver.StubServer;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;

@RunWith(RobolectricTestRunner.class)
public class MusicTrimTest {
    /**
     * WAV used by the tests; startMusic replaces it with the file at the store's path for the
     * first row.
     */
    File song;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, so report requests from the trim screen reach it
        // and are recorded in StubServer.received.
        StubServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Robolectric's player knows no files: every source plays 3 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        song = new File(Environment.getExternalStorageDirectory(), "Music/mix #2.wav");
        song.getParentFile().mkdirs();
        // openTrim in the write-error test reads this file, so it must exist before any test runs.
        writeWav(song);
    }

    /** 3 s of 8000 Hz mono 16-bit PCM: 44-byte header + 24000 frames of 2 bytes. */
    static void writeWav(File file) throws Exception {
        // 48000 data bytes are 24000 frames of 2 bytes, which at 8000 frames a second is 3 s,
        // matching the player's reported length.
        ByteBuffer wav = ByteBuffer.allocate(44 + 48000).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size 36 + 48000 is the file length less 8. The byte rate 16000 is 8000 Hz times
        // block align 2, and format 1 with 16 bits is plain PCM.
        wav.put("RIFF".getBytes()).putInt(36 + 48000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(48000);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
    }

    /** Inserts three MediaStore rows (the first one a real WAV at the path the store gives it), then opens Music. */
    MusicActivity startMusic() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        String[][] rows = {{"Song", "Ann", "mix #2.wav"}, {"Two", "Bob", "two.mp3"}, {"Three", "Cy", "three.mp3"}};
        for (String[] row : rows) {
            ContentValues values = new ContentValues();
            values.put("title", row[0]);
            values.put("artist", row[1]);
            values.put("_display_name", row[2]);
            values.put("relative_path", "Music/");
            resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        }
        // Built after the inserts, so its list reads all three rows and audioList.get(0) is the
        // "Song" row.
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class).setup().get();
        // The first row's URI string is used as a file path, so the WAV is written exactly where
        // the trim screen will look.
        song = new File(music.audioList.get(0).getAudioUri().toString());
        song.getParentFile().mkdirs();
        writeWav(song);
        return music;
    }

    RingdroidEditActivity openTrim(String path) {
        // Only the path and display name are sent, which is what the trim screen shows and reads.
        Intent intent = new Intent().putExtra("selectedSongPath", path).putExtra("selectedSongName", "Song");
        return Robolectric.buildActivity(RingdroidEditActivity.class, intent).setup().get();
    }

    @Test
    public void musicListsMediaStoreRowsAndWraps() throws Exception {
        MusicActivity music = startMusic();
        assertEquals(3, music.recyclerView.getChildCount());
        assertEquals("Bob", ((TextView) music.recyclerView.getChildAt(1).findViewById(R.id.artist)).getText().toString());
        // With 3 rows, previous from index 0 wraps to 2, and next from 2 wraps back to 0.
        music.prevButton.performClick();
        assertEquals(2, music.currentIndex);
        music.nextButton.performClick();
        assertEquals(0, music.currentIndex);
    }

    @Test
    public void doneWithNoAudioFilesDoesNothing() {
        // No rows are inserted here, so the list is empty and Done must not build the alert.
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class).setup().get();
        music.doneButton.performClick();
        assertNull(music.alertDialog);
    }

    @Test
    public void trimmedCutReturnsThroughMusicToVideo() throws Exception {
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        // The request from VideoActivity is kept so the music result can be sent back to it later.
        video.musicButton.performClick();
        ShadowActivity.IntentForResult musicOpened = shadowOf(video).getNextStartedActivityForResult();
        // Robolectric does not launch the requested screen, so MusicActivity is built by hand to
        // stand for it.
        MusicActivity music = startMusic();
        music.recyclerView.getChildAt(0).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(music).getNextStartedActivityForResult();
        // Built from the intent MusicActivity really sent, so the check on the name also covers
        // the extras it passes.
        RingdroidEditActivity trim = Robolectric.buildActivity(RingdroidEditActivity.class, opened.intent).setup().get();
        assertEquals("Song", trim.songNameText.getText().toString());
        // The bars work in milliseconds: 1000 to 2500 keeps 1.5 s of the 3 s file.
        trim.startBar.setProgress(1000);
        trim.endBar.setProgress(2500);
        trim.saveButton.performClick();
        // The cut is written off the main thread, and finishing marks the point where the result
        // intent is set.
        ExitFlowTest.waitFor(trim::isFinishing);

        Intent result = shadowOf(trim).getResultIntent();
        File cut = new File(result.getStringExtra("trimSong"));
        assertTrue(cut.getPath().contains(AppResources.songTrimDir));
        // 1.5 s at 8000 Hz = 12000 frames of 2 bytes after the header.
        assertEquals(44 + 24000, cut.length());

        // Feeding the trim result to MusicActivity must finish it and pass the same result on to
        // VideoActivity's pending request.
        shadowOf(music).receiveResult(opened.intent, Activity.RESULT_OK, result);
        assertTrue(music.isFinishing());
        shadowOf(video).receiveResult(musicOpened.intent, Activity.RESULT_OK, shadowOf(music).getResultIntent());
        assertEquals(cut.getPath(), video.videoController.musicPath);
    }

    @Test
    public void writeErrorAlertSendsReport() throws Exception {
        // A file where the SongTrim folder should be makes the write fail.
        File trimDir = new File(Environment.getExternalStorageDirectory(), AppResources.songTrimDir);
        trimDir.getParentFile().mkdirs();
        // An empty file now takes the trim folder's name, so the folder cannot be created.
        new FileOutputStream(trimDir).close();
        RingdroidEditActivity trim = openTrim(song.getPath());
        // Set before saving, so the write error opens the alert whose positive button sends a
        // report.
        trim.getPreferences(0).edit().putInt("err_server_allowed", 2).commit();
        trim.saveButton.performClick();
        // The progress dialog is the latest dialog while the write runs; any other dialog means
        // the error alert has replaced it.
        ExitFlowTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != trim.progressDialog);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(trim.getString(R.string.write_error), shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The report goes out on a network call, so the test polls the stub's request log instead
        // of checking it at once.
        ExitFlowTest.waitFor(() -> StubServer.received.stream().anyMatch(r -> r.startsWith("/error_report message=WriteError")));
        assertTrue(trim.isFinishing());
        // Removed so the blocking file does not break later tests that write trims.
        trimDir.delete();
    }

    @Test
    public void otherFormatAsksOrOnlyShowsPerPreferences() throws Exception {
        File mp3 = new File(song.getParent(), "song.mp3");
        try (FileOutputStream out = new FileOutputStream(mp3)) {
            // The bytes have no RIFF header, so the trim screen rejects the file as soon as it
            // opens.
            out.write("ID3 not a wav".getBytes());
        }
        openTrim(mp3.getPath());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(ask).getMessage().toString().contains("Send an error report"));
        // "Later": ask again only from the third error.
        ask.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Runs the queued preference write and dialog dismissal before the second open reads the
        // counter.
        shadowOf(Looper.getMainLooper()).idle();
        RingdroidEditActivity trim = openTrim(mp3.getPath());
        // After one "Later" on the first error, the second open finds the counter at 3.
        assertEquals(3, trim.getPreferences(0).getInt("err_server_check", 0));
        AlertDialog plain = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(ask, plain);
        assertEquals("Only 16-bit PCM WAV files can be trimmed.", shadowOf(plain).getMessage().toString());
    }
}
