// Stand-in for PhotoMovie's render.MovieRenderer<T>: draws the movie frame of a given time on its
// painter T by handing it to the segment that plays at that time.
package e.f.a.n;

import android.graphics.RectF;

import java.util.List;

import e.f.a.o.j_2;

public abstract class d_2<T> {
    // mPhotoMovie
    public e.f.a.a<T> a_4;
    // what the segments draw on (setPainter)
    public T painter;
    // the area the segments draw in (setViewport)
    public RectF viewport = new RectF();

    public d_2() {
    }

    // drawFrame(elapsedTime)
    public abstract void a(int elapsedTime);

    // drawMovieFrame(elapsedTime): e.g. with segments of 3000 ms, time 4500 draws segment 2 at
    // progress 0.5; a time past the end draws the last segment at progress 1
    public void b(int elapsedTime) {
        if (a_4 == null || painter == null || a_4.b.isEmpty()) {
            return;
        }
        List<j_2<T>> segments = a_4.b;
        int start = 0;
        for (int n = 0; n < segments.size(); n++) {
            j_2<T> segment = segments.get(n);
            if (elapsedTime < start + segment.duration || n == segments.size() - 1) {
                float progress = (elapsedTime - start) / (float) segment.duration;
                segment.g.set(viewport);
                segment.f(painter, Math.max(0f, Math.min(1f, progress)));
                return;
            }
            start += segment.duration;
        }
    }

    // release()
    public abstract void c();

    // release(segments)
    public abstract void d(List<j_2<T>> segments);

    // setPhotoMovie(movie)
    public void f(e.f.a.a<T> movie) {
        a_4 = movie;
    }
}
