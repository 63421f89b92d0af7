// Stand-in for PhotoMovie's record.GLMovieRecorder. IT DOES NOT ENCODE VIDEO: the output file is a
// small container that lists the export's inputs - size, bit rate, frame rate, key-frame interval,
// transition, music path - followed by each photo's path, length and bytes. Its first line says so.
// configOutput/setDataSource/setMusic are inlined by the caller as writes to the public fields.
package com.hw.photomovie.record;

import android.content.Context;
import android.os.HandlerThread;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.model.PhotoData;
import com.hw.photomovie.render.GLSurfaceMovieRenderer;

public class GLMovieRecorder {
    // mGLSurfaceMovieRenderer: its movie (photoMovie) is what gets exported
    public GLSurfaceMovieRenderer glSurfaceMovieRenderer;
    // mInited: configOutput was done
    public boolean inited;
    // mRecordThread: the output is written on it
    public HandlerThread recordThread;
    // mAudioPath, null for no music
    public String audioPath;
    // mWidth, mHeight, mBitRate, mFrameRate, mIFrameInterval
    public int width;
    public int height;
    public int bitRate;
    public int frameRate;
    public int iFrameInterval;
    // mOutputPath
    public String outputPath;

    public interface OnRecordListener {
        void onRecordFinish(boolean success);
    }

    public GLMovieRecorder(Context context) {
        recordThread = new HandlerThread("GLMovieRecorder");
        recordThread.start();
    }

    // startRecordImpl stand-in: writes the container to outputPath; false if a photo or the file fails
    public boolean writeOutput() {
        PhotoMovie movie = glSurfaceMovieRenderer.photoMovie;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(outputPath))) {
            StringBuilder header = new StringBuilder();
            header.append("PHOTOMOVIE STAND-IN: NOT ENCODED, NOT AN MP4. Inputs of the export:\n");
            header.append("size ").append(width).append('x').append(height).append('\n');
            header.append("bitrate ").append(bitRate).append('\n');
            header.append("framerate ").append(frameRate).append('\n');
            header.append("iframeinterval ").append(iFrameInterval).append('\n');
            header.append("transition ").append(movie.type).append('\n');
            header.append("music ").append(audioPath == null ? "none" : audioPath).append('\n');
            header.append("photos ").append(movie.photoSource.photos.size()).append('\n');
            out.write(header.toString().getBytes(StandardCharsets.UTF_8));
            for (Object photo : movie.photoSource.photos) {
                String path = ((PhotoData) photo).uri;
                byte[] bytes = Files.readAllBytes(new File(path).toPath());
                out.write(("photo " + path + " " + bytes.length + "\n").getBytes(StandardCharsets.UTF_8));
                out.write(bytes);
                out.write('\n');
            }
            return true;
        } catch (Exception e) {
            new File(outputPath).delete();
            return false;
        }
    }
}
