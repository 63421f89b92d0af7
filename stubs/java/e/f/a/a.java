// Stand-in for PhotoMovie's PhotoMovie<T>: the photo source, the segments and the renderer of one
// movie. The factory (e.e.b.a.e.a.hk.F = generatePhotoMovie) calls a(source, type).
package e.f.a;

import java.util.ArrayList;
import java.util.List;

import e.f.a.o.PhotoSegment;
import e.f.a.o.j_2;

public class a<T> {
    // mPhotoSource: the photos the movie was built from (an export rebuilds from the same photos)
    public e.f.a.i.d_2 a;
    // mMovieSegments: played one after the other
    public List<j_2<T>> b = new ArrayList<>();
    // mMovieRenderer
    public e.f.a.n.d_2<T> f;
    // the transition every photo segment uses (null for a movie of hand-made segments)
    public b_2 type;

    // One segment per photo, in the source's order, each entering with the given transition.
    public a(e.f.a.i.d_2 source, b_2 type) {
        this.a = source;
        this.type = type;
        for (e.f.a.i.b_2 photo : source.photos) {
            b.add(new PhotoSegment<T>(photo, type));
        }
    }

    // A movie of the given segments (e.g. BouncingTextAnimator), with no photo source.
    public a(List<j_2<T>> segments) {
        b.addAll(segments);
    }

    // Movie length in ms: the segments' durations added up, e.g. 3 photos x 3000 = 9000.
    public int duration() {
        int total = 0;
        for (j_2<T> segment : b) {
            total += segment.duration;
        }
        return total;
    }
}
