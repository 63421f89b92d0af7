// Stand-in for PhotoMovie's PhotoMovieFactory: builds a movie from photos; PhotoMovieType is the
// transition a movie is built with.
package com.hw.photomovie;

import com.hw.photomovie.model.PhotoSource;

public class PhotoMovieFactory {
    /** One segment per photo with the type's transition (see PhotoMovie). */
    public static PhotoMovie generatePhotoMovie(PhotoSource photoSource, PhotoMovieType type) {
        return new PhotoMovie(photoSource, type);
    }

    public enum PhotoMovieType {
        HORIZONTAL_TRANS, VERTICAL_TRANS, WINDOW, GRADIENT, SCALE_TRANS, THAW, SCALE
    }
}
