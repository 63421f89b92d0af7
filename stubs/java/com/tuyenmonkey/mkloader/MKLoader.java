// Stand-in for MKLoader: a loading spinner, a ring of dots whose bright dot moves round while the view is shown.
package com.tuyenmonkey.mkloader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class MKLoader extends View {
    public static final int DOTS = 8;
    /** the bright dot moves on one place every this many milliseconds */
    public static final long STEP_MS = 100;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MKLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float dot = radius / 5f;
        int bright = (int) (SystemClock.uptimeMillis() / STEP_MS % DOTS);
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            // dots fade with their distance behind the bright one
            paint.setAlpha(255 - ((bright - i + DOTS) % DOTS) * 255 / DOTS);
            canvas.drawCircle(getWidth() / 2f + (float) Math.cos(angle) * (radius - dot),
                    getHeight() / 2f + (float) Math.sin(angle) * (radius - dot), dot, paint);
        }
        // drawn again on the next step while it is shown
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(STEP_MS);
        }
    }
}
