// Stand-in for PhotoMovie's segment.MovieSegment<T>: one part of a movie, drawn on a painter T
// (a Canvas for the photo movie, an Activity for app.animation.bounce) for a time of `duration` ms.
package com.hw.photomovie.segment;

import android.graphics.RectF;

public abstract class MovieSegment<T> {
    // mViewportRect: the area to draw in, set by the renderer before each frame
    public RectF viewport = new RectF();
    // mOnSegmentPrepareListener: told when the segment's data is ready (or failed)
    public OnSegmentPrepareListener onSegmentPrepareListener;
    // how long the segment plays, in ms
    public int duration = 3000;

    public interface OnSegmentPrepareListener {
        void onSegmentPrepared(boolean success);
    }

    public abstract int getRequiredPhotoNum();

    // load the data, then report to onSegmentPrepareListener
    public abstract void onPrepare();

    // progress goes 0..1 over the segment's duration
    public abstract void drawFrame(T painter, float segmentProgress);

    // true when the data is already loaded
    public abstract boolean checkPrepared();

    public abstract void onRelease();

    public abstract void onDataPrepared();

    // an already prepared segment reports at once, any other one loads first
    public final void prepare() {
        if (checkPrepared()) {
            if (onSegmentPrepareListener != null) {
                onSegmentPrepareListener.onSegmentPrepared(true);
            }
            return;
        }
        onPrepare();
    }
}
