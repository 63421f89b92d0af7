// Stand-in for com.squareup.picasso.Target: receives the loaded bitmap or the failure, on the main thread.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface Target {
    /** the bitmap is loaded; from = where it came from (memory, disk, network) */
    void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from);

    /** the load failed with e; errorDrawable may be null */
    void onBitmapFailed(Exception e, Drawable errorDrawable);
}
