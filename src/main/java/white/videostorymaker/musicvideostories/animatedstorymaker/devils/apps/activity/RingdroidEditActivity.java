package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import activity.listeners.ErrorAllowDialogListener;
import activity.listeners.ErrorCheckDialogListener;
import activity.listeners.ErrorClearThread;
import activity.listeners.ErrorReportDialogListener;
import activity.listeners.ErrorSendDialogListener;
import activity.listeners.TrimSaveThread;
import app.audio.AudioFileUtils;
import app.network.AppResources;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;

/**
 * Cuts a part out of the song MusicActivity picked ("selectedSongPath", "selectedSongName"). The
 * two seek bars set where the cut starts and ends, in milliseconds; play plays the cut; done saves
 * it under AppResources.songTrimDir and returns its path in "trimSong". Only 16-bit PCM WAV can
 * be cut: any other file ends in the error alert.
 */
public class RingdroidEditActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public String songPath;
    public String songName;
    public AudioFileUtils soundFile;
    /**
     * TrimSaveThread posts its error alert here, so the alert is shown on the main thread.
     */
    public Handler handler = new Handler();
    public ProgressDialog progressDialog;
    public MediaPlayer mediaPlayer;

    public TextView headerText, songNameText, startTimeText, endTimeText;
    public ImageView backButton, saveButton, playButton;
    public SeekBar startBar, endBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringdroid_edit);

        songPath = getIntent().getStringExtra("selectedSongPath");
        songName = getIntent().getStringExtra("selectedSongName");

        headerText = findViewById(R.id.tv_header);
        headerText.setText("Trim Music");
        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        saveButton = findViewById(R.id.img_done);
        saveButton.setOnClickListener(this);

        songNameText = findViewById(R.id.tv_song_name);
        songNameText.setText(songName);
        startBar = findViewById(R.id.sb_start);
        endBar = findViewById(R.id.sb_end);
        startTimeText = findViewById(R.id.tv_start);
        endTimeText = findViewById(R.id.tv_end);
        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Saving...");
        progressDialog.setCancelable(false);
        mediaPlayer = new MediaPlayer();

        try {
            // The path is the file's own path as Music stored it; a '#' or '?' in it stays.
            soundFile = AudioFileUtils.scanAudio(songPath, null);
        } catch (Exception e) {
            showFinalAlert(this, "ReadError", "Only 16-bit PCM WAV files can be trimmed.", e);
            return;
        }

        // Both bars count milliseconds: 2.5 s of audio gives max 2500. The cut starts as the
        // whole song.
        int durationMs = (int) (soundFile.numFrames * 1000L / soundFile.sampleRate);
        startBar.setMax(durationMs);
        endBar.setMax(durationMs);
        endBar.setProgress(durationMs);
        startBar.setOnSeekBarChangeListener(this);
        endBar.setOnSeekBarChangeListener(this);
        showCutTimes();

        // A song that reads after earlier errors, with reports allowed, clears the count and tells
        // the server with an empty report.
        SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
        if (prefs.getInt("err_server_allowed", 0) == 2 && prefs.getInt("error_count", 0) > 0) {
            prefs.edit().putInt("error_count", 0).commit();
            new ErrorClearThread(this).start();
        }
    }

    public void showCutTimes() {
        startTimeText.setText(ShareVideoActivity.formatTime(startBar.getProgress()));
        endTimeText.setText(ShareVideoActivity.formatTime(endBar.getProgress()));
    }

    /**
     * Milliseconds to frames at the song's rate: 1500 ms at 8000 Hz is frame 12000.
     */
    public int toFrames(int millis) {
        return (int) ((long) millis * soundFile.sampleRate / 1000);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The start never passes the end: moving one bar past the other drags the other along.
        if (seekBar == startBar && progress > endBar.getProgress()) {
            endBar.setProgress(progress);
        } else if (seekBar == endBar && progress < startBar.getProgress()) {
            startBar.setProgress(progress);
        }
        showCutTimes();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.img_done:
                // Nothing to save when the song could not be read.
                if (soundFile == null) {
                    break;
                }
                stopCut.run();
                File trimDir = new File(Environment.getExternalStorageDirectory(), AppResources.songTrimDir);
                trimDir.mkdirs();
                String outPath = new File(trimDir, "trim_" + System.currentTimeMillis() + ".wav").getPath();
                progressDialog.show();
                // The thread writes the cut, then returns "trimSong" or posts the error alert.
                new TrimSaveThread(this, outPath, toFrames(startBar.getProgress()), toFrames(endBar.getProgress())).start();
                break;

            case R.id.iv_play:
                if (mediaPlayer.isPlaying()) {
                    stopCut.run();
                    break;
                }
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(songPath);
                    mediaPlayer.prepare();
                    mediaPlayer.seekTo(startBar.getProgress());
                    mediaPlayer.start();
                    playButton.setImageResource(R.drawable.ic_pause);
                    // Playback stops where the cut ends.
                    handler.postDelayed(stopCut, endBar.getProgress() - startBar.getProgress());
                } catch (Exception e) {
                    Toast.makeText(this, "Cannot play this song", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Pauses the cut's playback and shows the play icon again.
     */
    public Runnable stopCut = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(this);
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            playButton.setImageResource(R.drawable.ic_play);
        }
    };

    /**
     * Shows an error, then the screen closes. The preferences choose the question:
     * err_server_allowed 2 (reports allowed) sends the report on OK; 1 (never) or fewer errors so
     * far than err_server_check (1 at first, then 3, 7, ... after each "Later") only show it;
     * otherwise the user is asked Yes / Later / Never.
     */
    public static void showFinalAlert(RingdroidEditActivity activity, String title, CharSequence message, Exception e) {
        Log.e("Ringdroid", title + ": " + message, e);
        SharedPreferences prefs = activity.getPreferences(Context.MODE_PRIVATE);
        int errorCount = prefs.getInt("error_count", 0) + 1;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("error_count", errorCount);
        editor.commit();

        // The report names where it failed: "WriteError: Error while writing the file."
        CharSequence report = title + ": " + message;
        int allowed = prefs.getInt("err_server_allowed", 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("Error").setCancelable(false);
        if (allowed == 2) {
            builder.setMessage(message).setPositiveButton("OK", new ErrorReportDialogListener(activity, report, e));
        } else if (allowed == 1 || errorCount < prefs.getInt("err_server_check", 1)) {
            builder.setMessage(message).setPositiveButton("OK", (dialog, which) -> activity.finish());
        } else {
            builder.setMessage(message + "\nSend an error report to help fix this?")
                    .setPositiveButton("Yes", new ErrorSendDialogListener(activity, editor, report, e))
                    .setNeutralButton("Later", new ErrorCheckDialogListener(activity, editor, errorCount))
                    .setNegativeButton("Never", new ErrorAllowDialogListener(activity, editor));
        }
        builder.show();
    }

    /**
     * POSTs the report as a form (message, stack) to "error_report" on the app's server. Runs on
     * the report threads, never on the main thread. A failed send is only logged.
     */
    public void sendErrorToServer(CharSequence message, Exception error) {
        StringWriter stack = new StringWriter();
        if (error != null) {
            error.printStackTrace(new PrintWriter(stack));
        }
        try {
            String body = "message=" + URLEncoder.encode(message == null ? "" : message.toString(), "UTF-8")
                    + "&stack=" + URLEncoder.encode(stack.toString(), "UTF-8");
            HttpURLConnection connection = (HttpURLConnection) new URL(SplashActivity.stringFromHostUrl() + "error_report").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            Log.i("Ringdroid", "Error report sent: " + connection.getResponseCode());
            connection.disconnect();
        } catch (IOException e) {
            Log.e("Ringdroid", "Error report not sent", e);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(stopCut);
        mediaPlayer.release();
        super.onDestroy();
    }
}
