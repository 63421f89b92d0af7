// Stand-in for PhotoMovie's model.PhotoData: one photo of a movie.
package com.hw.photomovie.model;

public abstract class PhotoData {
    // where the photo is: a file path
    public String uri;

    public PhotoData(String uri) {
        this.uri = uri;
    }
}
