// Stand-in for rtugeek's ColorSeekBar: a rainbow bar (black to white) with a thumb; touching or setting a position reports the colour there.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {
    /** the bar's colours from left to right; positions in between mix their two neighbours */
    public static final int[] COLORS = {0xFF000000, 0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF,
            0xFFFF00FF, 0xFFFFFFFF};
    /** positions run from 0 (left end) to this value (right end) */
    public int maxPosition = 100;
    public int colorBarPosition;
    public OnColorChangeListener onColorChangeListener;
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.onColorChangeListener = listener;
    }

    /** moves the thumb and reports the new colour (alpha bar position is always 0: there is no alpha bar) */
    public void setColorBarPosition(int position) {
        colorBarPosition = Math.max(0, Math.min(maxPosition, position));
        invalidate();
        if (onColorChangeListener != null) {
            onColorChangeListener.onColorChangeListener(colorBarPosition, 0, getColor());
        }
    }

    /** the colour under the thumb, e.g. position 50 of 100 lies halfway between green and cyan: 0xFF00FF80 */
    public int getColor() {
        float place = colorBarPosition * (COLORS.length - 1) / (float) maxPosition;
        int index = Math.min((int) place, COLORS.length - 2);
        float part = place - index;
        int from = COLORS[index];
        int to = COLORS[index + 1];
        int color = 0xFF000000;
        for (int shift = 0; shift <= 16; shift += 8) {
            int channel = Math.round(((from >> shift) & 0xFF) * (1 - part) + ((to >> shift) & 0xFF) * part);
            color |= channel << shift;
        }
        return color;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int barWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (barWidth > 0) {
            setColorBarPosition(Math.round((event.getX() - getPaddingLeft()) * maxPosition / barWidth));
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        float half = getHeight() / 6f;
        barPaint.setShader(new LinearGradient(left, 0, right, 0, COLORS, null, Shader.TileMode.CLAMP));
        canvas.drawRect(left, centerY - half, right, centerY + half, barPaint);
        thumbPaint.setColor(getColor());
        canvas.drawCircle(left + (right - left) * colorBarPosition / maxPosition, centerY, half * 2, thumbPaint);
    }
}
