// Stand-in for PhotoMovie's PhotoMovieFactory.PhotoMovieType: the transition a movie is built with.
package com.hw.photomovie;

public class PhotoMovieFactory {
    public enum PhotoMovieType {
        HORIZONTAL_TRANS, VERTICAL_TRANS, WINDOW, GRADIENT, SCALE_TRANS, THAW, SCALE
    }
}
