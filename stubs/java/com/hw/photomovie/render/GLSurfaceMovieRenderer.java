// Stand-in for PhotoMovie's render.GLSurfaceMovieRenderer: a movie renderer whose painter is a
// Canvas. The export copy (new GLSurfaceMovieRenderer(preview)) takes the preview's viewport; the
// recorder never draws with it, since the stand-in recorder does not encode frames.
package com.hw.photomovie.render;

import android.graphics.Canvas;

import java.util.List;

import com.hw.photomovie.segment.MovieSegment;

public class GLSurfaceMovieRenderer extends MovieRenderer<Canvas> {
    public GLSurfaceMovieRenderer() {
    }

    public GLSurfaceMovieRenderer(GLSurfaceMovieRenderer preview) {
        viewport.set(preview.viewport);
    }

    @Override
    public void drawFrame(int elapsedTime) {
        drawMovieFrame(elapsedTime);
    }

    @Override
    public void release() {
        if (photoMovie != null) {
            release(photoMovie.movieSegments);
        }
    }

    @Override
    public void release(List<MovieSegment<Canvas>> segments) {
        for (MovieSegment<Canvas> segment : segments) {
            segment.onRelease();
        }
    }
}
