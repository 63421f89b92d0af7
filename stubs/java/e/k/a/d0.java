// Stand-in for Picasso's Target: receives the loaded bitmap or the failure, on the main thread.
package e.k.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface d0 {
    /** the bitmap is loaded; from = where it came from (memory, disk, network) */
    void b(Bitmap bitmap, u.d_2 from);

    /** the load failed with e; errorDrawable may be null */
    void a(Exception e, Drawable errorDrawable);
}
