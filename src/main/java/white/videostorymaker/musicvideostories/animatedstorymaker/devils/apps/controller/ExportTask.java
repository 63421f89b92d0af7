package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.controller;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.File;

import com.hw.photomovie.record.GLMovieRecorder;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.ShareVideoActivity;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.VideoActivity;

/**
 * Told by the recorder when the export is written (on the main thread): hides the "Saving
 * Video..." HUD, has the video scanned so galleries list it, and opens the share screen.
 */
public class ExportTask implements GLMovieRecorder.OnRecordListener {
    public final VideoController controller;
    public final long startTime;
    public final File file;
    public final KProgressHUD progressHud;

    public ExportTask(VideoController videoController, long startTimeMillis, File outputFile, KProgressHUD hud, GLMovieRecorder movieRecorder) {
        controller = videoController;
        startTime = startTimeMillis;
        file = outputFile;
        progressHud = hud;
    }

    @Override
    public void onRecordFinish(boolean success) {
        progressHud.progressDialog.dismiss();
        VideoActivity activity = (VideoActivity) controller.callback;
        // The screen was closed while saving: nothing left to show.
        if (activity == null) {
            return;
        }
        if (!success) {
            Toast.makeText(activity, "Video could not be saved", Toast.LENGTH_LONG).show();
            return;
        }
        Log.d("export", "saved " + file + " in " + (System.currentTimeMillis() - startTime) + " ms");
        // A null MIME type lets the scanner infer it from the .mp4 extension.
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
        Intent intent = new Intent(activity, ShareVideoActivity.class);
        intent.putExtra("videoPath", file.getAbsolutePath());
        intent.putExtra("VideoCreationDate", controller.fileTime);
        activity.startActivity(intent);
    }
}
