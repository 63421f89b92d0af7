// Stand-in for Picasso's TargetAction: one pending load for a Target, delivered on the main thread unless cancelled.
package e.k.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class e0 {
    public final u picasso;
    public final d0 target;
    public final x request;
    public final int memoryPolicy;
    public final Drawable errorDrawable;
    public final String key;
    public final int errorResId;
    /** set when another load replaced this one for the same target; its result is then dropped */
    public boolean cancelled;

    public e0(u picasso, d0 target, x request, int memoryPolicy, int networkPolicy, Drawable errorDrawable,
              String key, Object tag, int errorResId) {
        this.picasso = picasso;
        this.target = target;
        this.request = request;
        this.memoryPolicy = memoryPolicy;
        this.errorDrawable = errorDrawable;
        this.key = key;
        this.errorResId = errorResId;
    }

    public void complete(Bitmap bitmap, u.d_2 from) {
        if (!cancelled) {
            target.b(bitmap, from);
        }
    }

    public void error(Exception e) {
        if (cancelled) {
            return;
        }
        // the error image given by resource id is looked up only when it is needed
        Drawable drawable = errorDrawable;
        if (drawable == null && errorResId != 0) {
            drawable = picasso.context.getDrawable(errorResId);
        }
        target.a(e, drawable);
    }
}
