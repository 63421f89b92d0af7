package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.sticker.StickerDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's sticker layer: draws its stickers in the order they were added, and a finger drag
 * moves the topmost sticker under the finger. Touches that miss every sticker are left to the views
 * below (the text and the photo).
 */
public class StickerView extends View {
    /**
     * Position flag of addSticker: 1 centres the sticker in the view; other values put it at the top
     * left corner.
     */
    public static final int POSITION_CENTER = 1;
    public List<StickerDrawable> stickers = new ArrayList<>();
    public StickerDrawable dragged;
    public float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(StickerDrawable sticker, int position) {
        if (position == POSITION_CENTER) {
            // A 48x48 sticker in a 480x480 view lands at (216, 216).
            sticker.left = (getWidth() - sticker.getWidth()) / 2f;
            sticker.top = (getHeight() - sticker.getHeight()) / 2f;
        }
        stickers.add(sticker);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerDrawable sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = null;
                // The last added sticker is drawn on top, so it is searched first.
                for (int i = stickers.size() - 1; i >= 0 && dragged == null; i--) {
                    if (stickers.get(i).contains(x, y)) {
                        dragged = stickers.get(i);
                    }
                }
                lastX = x;
                lastY = y;
                return dragged != null;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    // Moves by the finger's travel since the last event.
                    dragged.left += x - lastX;
                    dragged.top += y - lastY;
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return dragged != null;
            default:
                // Lifting the finger ends the drag.
                boolean wasDragging = dragged != null;
                dragged = null;
                return wasDragging;
        }
    }
}
