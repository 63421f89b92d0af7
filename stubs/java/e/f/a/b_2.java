// Stand-in for PhotoMovie's PhotoMovieFactory.PhotoMovieType: the transition a movie is built with.
package e.f.a;

public enum b_2 {
    HORIZONTAL_TRANS, VERTICAL_TRANS, WINDOW, GRADIENT, SCALE_TRANS, THAW, SCALE
}
