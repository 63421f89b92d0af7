// Stand-in for PhotoMovie's render.MovieRenderer<T>: draws the movie frame of a given time on its
// painter T by handing it to the segment that plays at that time.
package com.hw.photomovie.render;

import android.graphics.RectF;

import java.util.List;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.segment.MovieSegment;

public abstract class MovieRenderer<T> {
    // mPhotoMovie
    public PhotoMovie<T> photoMovie;
    // what the segments draw on (setPainter)
    public T painter;
    // the area the segments draw in (setViewport)
    public RectF viewport = new RectF();

    public MovieRenderer() {
    }

    public abstract void drawFrame(int elapsedTime);

    // e.g. with segments of 3000 ms, time 4500 draws segment 2 at progress 0.5; a time past the end
    // draws the last segment at progress 1
    public void drawMovieFrame(int elapsedTime) {
        if (photoMovie == null || painter == null || photoMovie.movieSegments.isEmpty()) {
            return;
        }
        List<MovieSegment<T>> segments = photoMovie.movieSegments;
        int start = 0;
        for (int n = 0; n < segments.size(); n++) {
            MovieSegment<T> segment = segments.get(n);
            if (elapsedTime < start + segment.duration || n == segments.size() - 1) {
                float progress = (elapsedTime - start) / (float) segment.duration;
                segment.viewport.set(viewport);
                segment.drawFrame(painter, Math.max(0f, Math.min(1f, progress)));
                return;
            }
            start += segment.duration;
        }
    }

    public abstract void release();

    public abstract void release(List<MovieSegment<T>> segments);

    public void setPhotoMovie(PhotoMovie<T> movie) {
        photoMovie = movie;
    }
}
