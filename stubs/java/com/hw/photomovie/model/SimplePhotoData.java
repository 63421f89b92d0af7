// Stand-in for PhotoMovie's model.SimplePhotoData: a photo given by its path.
package com.hw.photomovie.model;

import android.content.Context;

public class SimplePhotoData extends PhotoData {
    // state 2 = STATE_LOCAL: the only kind of photo here, a local file
    public SimplePhotoData(Context context, String uri, int state) {
        super(uri);
    }
}
