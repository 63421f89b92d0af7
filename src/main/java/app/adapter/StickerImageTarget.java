package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import e.k.a.d0;
import e.k.a.u;

/**
 * puts the loaded bitmap into the holder's image; a failed load leaves the image as it was
 */
public class StickerImageTarget implements d0 {

    public final StickerAdapter.StickerViewHolder holder;

    public StickerImageTarget(StickerAdapter stickerAdapter, StickerAdapter.StickerViewHolder holder) {
        this.holder = holder;

    }

    @Override
    public void b(Bitmap bitmap, u.d_2 from) {
        this.holder.stickerImage.setImageBitmap(bitmap);
    }

    @Override
    public void a(Exception e, Drawable drawable) {
    }

}
