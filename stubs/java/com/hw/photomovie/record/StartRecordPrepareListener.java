// Stand-in for PhotoMovie's GLMovieRecorder$1, the prepare-listener of the first segment that
// startRecord sets: once that segment is prepared, it writes the output on the recorder thread
// (GLMovieRecorder.writeOutput, no encoding), then reports onRecordFinish(success) on the main
// thread.
package com.hw.photomovie.record;

import android.os.Handler;
import android.os.Looper;

import com.hw.photomovie.segment.MovieSegment;

public class StartRecordPrepareListener implements MovieSegment.OnSegmentPrepareListener {
    public final GLMovieRecorder recorder;
    // posts to the recorder thread
    public final Handler handler;
    public final GLMovieRecorder.OnRecordListener listener;

    // segment: the first segment, which calls onSegmentPrepared(..) once prepared
    public StartRecordPrepareListener(GLMovieRecorder recorder, MovieSegment segment, Handler handler, GLMovieRecorder.OnRecordListener listener) {
        this.recorder = recorder;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onSegmentPrepared(boolean success) {
        handler.post(() -> {
            // a segment that failed to load leaves no output file
            boolean written = success && recorder.writeOutput();
            recorder.recordThread.quitSafely();
            new Handler(Looper.getMainLooper()).post(() -> listener.onRecordFinish(written));
        });
    }
}
