package app.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker on the StickerView: a drawable at its own size, with its top-left corner at (left, top)
 * in the view.
 */
public class StickerDrawable {
    public Drawable drawable;
    public float left;
    public float top;

    public StickerDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    /**
     * True when (x, y) is on the sticker. A 48x48 sticker at (10, 10) contains (57, 57) but not (58, 10).
     */
    public boolean contains(float x, float y) {
        return x >= left && x < left + getWidth() && y >= top && y < top + getHeight();
    }

    public void draw(Canvas canvas) {
        drawable.setBounds((int) left, (int) top, (int) left + getWidth(), (int) top + getHeight());
        drawable.draw(canvas);
    }
}
