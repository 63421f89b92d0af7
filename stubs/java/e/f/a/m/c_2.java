// Stand-in for PhotoMovie's record.GLMovieRecorder. IT DOES NOT ENCODE VIDEO: the output file is a
// small container that lists the export's inputs - size, bit rate, frame rate, key-frame interval,
// transition, music path - followed by each photo's path, length and bytes. Its first line says so.
// configOutput/setDataSource/setMusic are inlined by the caller as writes to the public fields.
package e.f.a.m;

import android.content.Context;
import android.os.HandlerThread;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class c_2 {
    // mGLSurfaceMovieRenderer: its movie (a_4) is what gets exported
    public e.f.a.n.b_2 b;
    // mInited: configOutput was done
    public boolean c;
    // mRecordThread: the output is written on it
    public HandlerThread d;
    // mAudioPath, null for no music
    public String e_4;
    // mWidth, mHeight, mBitRate, mFrameRate, mIFrameInterval
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    // mOutputPath
    public String s;

    // GLMovieRecorder.OnRecordListener
    public interface OnRecordListener {
        void onRecordFinish(boolean success);
    }

    public c_2(Context context) {
        d = new HandlerThread("GLMovieRecorder");
        d.start();
    }

    // startRecordImpl stand-in: writes the container to s; false if a photo or the file fails
    public boolean writeOutput() {
        e.f.a.a movie = b.a_4;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(s))) {
            StringBuilder header = new StringBuilder();
            header.append("PHOTOMOVIE STAND-IN: NOT ENCODED, NOT AN MP4. Inputs of the export:\n");
            header.append("size ").append(h).append('x').append(i).append('\n');
            header.append("bitrate ").append(j).append('\n');
            header.append("framerate ").append(k).append('\n');
            header.append("iframeinterval ").append(l).append('\n');
            header.append("transition ").append(movie.type).append('\n');
            header.append("music ").append(e_4 == null ? "none" : e_4).append('\n');
            header.append("photos ").append(movie.a.photos.size()).append('\n');
            out.write(header.toString().getBytes(StandardCharsets.UTF_8));
            for (Object photo : movie.a.photos) {
                String path = ((e.f.a.i.b_2) photo).uri;
                byte[] bytes = Files.readAllBytes(new File(path).toPath());
                out.write(("photo " + path + " " + bytes.length + "\n").getBytes(StandardCharsets.UTF_8));
                out.write(bytes);
                out.write('\n');
            }
            return true;
        } catch (Exception e) {
            new File(s).delete();
            return false;
        }
    }
}
