/*
 * Turns a tapped sticker thumbnail into a sticker on the editor's StickerView. It takes the bitmap
 * now shown in the holder's image view, stores it in the adapter's bitmap field, wraps it in a
 * StickerDrawable and adds it with option 1. A tap before any image has loaded does nothing.
 */
package app.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat;

import app.sticker.StickerAddTask;
import app.sticker.StickerDrawable;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.sticker.StickerView;

public class StickerClickListener implements View.OnClickListener {

    public final StickerAdapter adapter;
    public final StickerAdapter.StickerViewHolder holder;
    public final int position;

    public StickerClickListener(StickerAdapter adapter, StickerAdapter.StickerViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The cast below relies on the drawable being a BitmapDrawable, which setImageBitmap from
        // StickerImageTarget produces.
        if (this.holder.stickerImage.getDrawable() != null) {

            adapter.bitmap = ((BitmapDrawable) holder.stickerImage.getDrawable()).getBitmap();
            this.adapter.stickers.get(this.position).getLink();
            // The adapter's host must be the EditActivity, which owns the StickerView.
            EditActivity activity = (EditActivity) adapter.host;
            Log.d("bitmap_sticker", "" + adapter.bitmap);
            // Built with the activity's resources so its density comes from them.
            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), adapter.bitmap);
            StickerView stickerView = activity.stickerView;
            StickerDrawable sticker = new StickerDrawable(drawable);
            // add right away once laid out, otherwise after layout
            if (ViewCompat.isLaidOut(stickerView)) {
                stickerView.addSticker(sticker, 1);
            } else {
                stickerView.post(new StickerAddTask(stickerView, sticker, 1));
            }
        }
    }

}
