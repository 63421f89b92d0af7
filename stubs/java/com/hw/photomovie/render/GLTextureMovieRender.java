// Stand-in for PhotoMovie's render.GLTextureMovieRender: the preview renderer. Each frame is drawn
// on a Canvas over an offscreen bitmap the size of the GLTextureView (kept in `frame`), then copied
// to the view's surface when it has one (not under Robolectric). No OpenGL.
package com.hw.photomovie.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

public class GLTextureMovieRender extends GLSurfaceMovieRenderer {
    public GLTextureView view;
    // the last frame drawn
    public Bitmap frame;

    public GLTextureMovieRender(GLTextureView view) {
        this.view = view;
    }

    @Override
    public void drawFrame(int elapsedTime) {
        if (view.paused) {
            return;
        }
        // at least 1x1, since a view not laid out yet has size 0
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        if (frame == null || frame.getWidth() != width || frame.getHeight() != height) {
            frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            painter = new Canvas(frame);
            viewport.set(0, 0, width, height);
        }
        frame.eraseColor(Color.BLACK);
        drawMovieFrame(elapsedTime);
        Canvas surface = view.lockCanvas();
        if (surface != null) {
            surface.drawBitmap(frame, 0, 0, null);
            view.unlockCanvasAndPost(surface);
        }
    }
}
