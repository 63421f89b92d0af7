package app.sticker;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.sticker.StickerView;

/**
 * Adds a sticker once the sticker view has been laid out (posted to the view), because the
 * position is worked out from the view's size.
 */
public class StickerAddTask implements Runnable {
    public final StickerView stickerView;
    public final StickerDrawable sticker;
    public final int position;

    public StickerAddTask(StickerView stickerView, StickerDrawable sticker, int position) {
        this.stickerView = stickerView;
        this.sticker = sticker;
        this.position = position;
    }

    @Override
    public void run() {
        stickerView.addSticker(sticker, position);
    }
}
