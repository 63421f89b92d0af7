// Stand-in for PhotoMovie's segment.MovieSegment<T>: one part of a movie, drawn on a painter T
// (a Canvas for the photo movie, an Activity for app.animation.bounce) for a time of `duration` ms.
package e.f.a.o;

import android.graphics.RectF;

public abstract class j_2<T> {
    // mViewportRect: the area to draw in, set by the renderer before each frame
    public RectF g = new RectF();
    // mOnSegmentPrepareListener: told when the segment's data is ready (or failed)
    public a h;
    // how long the segment plays, in ms
    public int duration = 3000;

    // OnSegmentPrepareListener
    public interface a {
        void a(boolean success);
    }

    // getRequiredPhotoNum()
    public abstract int i();

    // onPrepare(): load the data, then report to h
    public abstract void k();

    // drawFrame(painter, progress): progress goes 0..1 over the segment's duration
    public abstract void f(T painter, float segmentProgress);

    // checkPrepared(): true when the data is already loaded
    public abstract boolean e();

    // onRelease()
    public abstract void m();

    // onDataPrepared()
    public abstract void j();

    // prepare(): an already prepared segment reports at once, any other one loads first
    public final void o() {
        if (e()) {
            if (h != null) {
                h.a(true);
            }
            return;
        }
        k();
    }
}
