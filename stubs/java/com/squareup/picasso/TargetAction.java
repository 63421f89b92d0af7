// Stand-in for com.squareup.picasso.TargetAction: one pending load for a Target, delivered on the main thread unless cancelled.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class TargetAction {
    public final Picasso picasso;
    public final Target target;
    public final Request request;
    public final int memoryPolicy;
    public final Drawable errorDrawable;
    public final String key;
    public final int errorResId;
    /** set when another load replaced this one for the same target; its result is then dropped */
    public boolean cancelled;

    public TargetAction(Picasso picasso, Target target, Request request, int memoryPolicy, int networkPolicy, Drawable errorDrawable,
              String key, Object tag, int errorResId) {
        this.picasso = picasso;
        this.target = target;
        this.request = request;
        this.memoryPolicy = memoryPolicy;
        this.errorDrawable = errorDrawable;
        this.key = key;
        this.errorResId = errorResId;
    }

    public void complete(Bitmap bitmap, Picasso.LoadedFrom from) {
        if (!cancelled) {
            target.onBitmapLoaded(bitmap, from);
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
        target.onBitmapFailed(e, drawable);
    }
}
