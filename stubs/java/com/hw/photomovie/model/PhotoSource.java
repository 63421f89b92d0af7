// Stand-in for PhotoMovie's model.PhotoSource: the ordered photos a movie is built from.
package com.hw.photomovie.model;

import java.util.List;

public class PhotoSource {
    public List<PhotoData> photos;

    public PhotoSource(List<PhotoData> photos) {
        this.photos = photos;
    }
}
