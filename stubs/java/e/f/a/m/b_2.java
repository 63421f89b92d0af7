// Stand-in for PhotoMovie's GLMovieRecorder$1, the prepare-listener of the first segment that
// startRecord sets: once that segment is prepared, it writes the output on the recorder thread
// (c_2.writeOutput, no encoding), then reports onRecordFinish(success) on the main thread.
package e.f.a.m;

import android.os.Handler;
import android.os.Looper;

import e.f.a.o.j_2;

public class b_2 implements j_2.a {
    public final c_2 recorder;
    // posts to the recorder thread
    public final Handler handler;
    public final c_2.OnRecordListener listener;

    // segment: the first segment, which calls a(..) once prepared
    public b_2(c_2 recorder, j_2 segment, Handler handler, c_2.OnRecordListener listener) {
        this.recorder = recorder;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void a(boolean success) {
        handler.post(() -> {
            // a segment that failed to load leaves no output file
            boolean written = success && recorder.writeOutput();
            recorder.d.quitSafely();
            new Handler(Looper.getMainLooper()).post(() -> listener.onRecordFinish(written));
        });
    }
}
