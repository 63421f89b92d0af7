// Stand-in for PhotoMovie's render.GLSurfaceMovieRenderer: a movie renderer whose painter is a
// Canvas. The export copy (new b_2(preview)) takes the preview's viewport; the recorder never draws
// with it, since the stand-in recorder does not encode frames.
package e.f.a.n;

import android.graphics.Canvas;

import java.util.List;

import e.f.a.o.j_2;

public class b_2 extends d_2<Canvas> {
    public b_2() {
    }

    public b_2(b_2 preview) {
        viewport.set(preview.viewport);
    }

    @Override
    public void a(int elapsedTime) {
        b(elapsedTime);
    }

    @Override
    public void c() {
        if (a_4 != null) {
            d(a_4.b);
        }
    }

    @Override
    public void d(List<j_2<Canvas>> segments) {
        for (j_2<Canvas> segment : segments) {
            segment.m();
        }
    }
}
