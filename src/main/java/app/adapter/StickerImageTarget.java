/*
 * Receives Picasso's result for one sticker row and sets it on that row's image view; a failed
 * load leaves the view unchanged. Only the holder is kept from the constructor's arguments.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class StickerImageTarget implements Target {

    public final StickerAdapter.StickerViewHolder holder;

    public StickerImageTarget(StickerAdapter stickerAdapter, StickerAdapter.StickerViewHolder holder) {
        this.holder = holder;

    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        this.holder.stickerImage.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable drawable) {
    }

}
