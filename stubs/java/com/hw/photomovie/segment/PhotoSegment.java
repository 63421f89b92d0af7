// Stand-in for PhotoMovie's photo segments (the library has one class per transition; here one class
// takes the transition as a value). It shows one photo; the first quarter of its time is the
// transition that brings the photo in. Its painter must be a Canvas for anything to be drawn.
package com.hw.photomovie.segment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.io.File;
import java.nio.file.Files;

import com.hw.photomovie.PhotoMovieFactory;
import com.hw.photomovie.model.PhotoData;

public class PhotoSegment<T> extends MovieSegment<T> {
    public PhotoData photo;
    public PhotoMovieFactory.PhotoMovieType type;
    // the photo file's bytes once loaded (null if it could not be read)
    public byte[] bytes;
    // the decoded photo (null if the bytes are no image)
    public Bitmap bitmap;

    public PhotoSegment(PhotoData photo, PhotoMovieFactory.PhotoMovieType type) {
        this.photo = photo;
        this.type = type;
    }

    @Override
    public int getRequiredPhotoNum() {
        return 1;
    }

    @Override
    public void onPrepare() {
        // reads the photo file; a missing file makes the segment fail
        try {
            bytes = Files.readAllBytes(new File(photo.uri).toPath());
            onDataPrepared();
        } catch (Exception e) {
            bytes = null;
        }
        if (onSegmentPrepareListener != null) {
            onSegmentPrepareListener.onSegmentPrepared(bytes != null);
        }
    }

    @Override
    public boolean checkPrepared() {
        return bytes != null;
    }

    @Override
    public void onDataPrepared() {
        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    public void onRelease() {
        bitmap = null;
        bytes = null;
    }

    @Override
    public void drawFrame(T painter, float segmentProgress) {
        if (!(painter instanceof Canvas) || bitmap == null) {
            return;
        }
        Canvas canvas = (Canvas) painter;
        // 0..1 during the first quarter of the segment, then 1: e.g. progress 0.125 gives 0.5
        float in = Math.min(1f, segmentProgress * 4f);
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), viewport, Matrix.ScaleToFit.CENTER);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.save();
        switch (type) {
            case HORIZONTAL_TRANS:
                // slides in from the right edge
                matrix.postTranslate((1f - in) * viewport.width(), 0);
                break;
            case VERTICAL_TRANS:
                // slides up from the bottom edge
                matrix.postTranslate(0, (1f - in) * viewport.height());
                break;
            case WINDOW:
                // shows through a window opening from the centre
                canvas.clipRect(viewport.centerX() - in * viewport.width() / 2, viewport.top, viewport.centerX() + in * viewport.width() / 2, viewport.bottom);
                break;
            case SCALE_TRANS:
                // slides in from the left while shrinking from 1.5x to 1x
                matrix.postScale(1.5f - in / 2, 1.5f - in / 2, viewport.centerX(), viewport.centerY());
                matrix.postTranslate((in - 1f) * viewport.width(), 0);
                break;
            case SCALE:
                // grows from half size
                matrix.postScale(0.5f + in / 2, 0.5f + in / 2, viewport.centerX(), viewport.centerY());
                break;
            default:
                // GRADIENT and THAW fade in
                paint.setAlpha((int) (in * 255));
                break;
        }
        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restore();
    }
}
