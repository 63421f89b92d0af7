// Stand-in for BoomMenu's BoomMenuButton (share style): draws the share dots; a tap shows one round button per builder over the screen and reports the tapped one.
package com.nightonke.boommenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.nightonke.boommenu.BoomButtons.BoomButtonBuilder;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;

import java.util.ArrayList;

public class BoomMenuButton extends FrameLayout {
    /** the builders of the buttons, in button order; toLayout() makes the buttons from them */
    public ArrayList<BoomButtonBuilder<?>> boomButtonBuilders = new ArrayList<>();
    /** the buttons built by toLayout(), index = position in boomButtonBuilders */
    public ArrayList<View> boomButtons = new ArrayList<>();
    public ButtonPlaceEnum buttonPlaceEnum = ButtonPlaceEnum.SC_5_1;
    public OnBoomListener onBoomListener;
    public float shareLineLength = 40;
    public float shareLineWidth = 5;
    public float dotRadius = 10;
    /** colour of the round menu button under the share sign */
    public int buttonColor = 0xFFE91E63;
    /** the dimmed layer over the screen that holds the buttons while the menu is open, else null */
    public FrameLayout overlay;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setOnClickListener(v -> boom());
    }

    public ButtonPlaceEnum getButtonPlaceEnum() {
        return buttonPlaceEnum;
    }

    public void setOnBoomListener(OnBoomListener onBoomListener) {
        this.onBoomListener = onBoomListener;
    }

    public void setShareLineLength(float shareLineLength) {
        this.shareLineLength = shareLineLength;
        invalidate();
    }

    public void setShareLineWidth(float shareLineWidth) {
        this.shareLineWidth = shareLineWidth;
        invalidate();
    }

    public void setDotRadius(float dotRadius) {
        this.dotRadius = dotRadius;
        invalidate();
    }

    /** rebuilds the buttons from the builders */
    public void toLayout() {
        reboom();
        boomButtons.clear();
        for (int i = 0; i < boomButtonBuilders.size(); i++) {
            View button = boomButtonBuilders.get(i).build(getContext());
            final int index = i;
            button.setOnClickListener(v -> {
                // the menu closes first, so the listener may open another screen
                reboom();
                if (onBoomListener != null) {
                    onBoomListener.onClicked(index, v);
                }
            });
            boomButtons.add(button);
        }
    }

    /** opens the menu: the buttons in a row over the dimmed screen; a tap beside them closes it */
    public void boom() {
        if (overlay != null || boomButtons.isEmpty()) {
            return;
        }
        View root = getRootView();
        ViewGroup host = root instanceof ViewGroup && root != this ? (ViewGroup) root : this;
        overlay = new FrameLayout(getContext());
        overlay.setBackgroundColor(0x88000000);
        overlay.setOnClickListener(v -> reboom());
        LinearLayout row = new LinearLayout(getContext());
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        int margin = size / 8;
        for (View button : boomButtons) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            row.addView(button, params);
        }
        overlay.addView(row, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        host.addView(overlay, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** closes the menu if it is open */
    public void reboom() {
        if (overlay == null) {
            return;
        }
        ((ViewGroup) overlay.getChildAt(0)).removeAllViews();
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
    }

    /** the share sign: a dot on the left joined by two lines to dots at the upper and lower right */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float half = shareLineLength / 2f;
        paint.setColor(buttonColor);
        canvas.drawCircle(cx, cy, Math.min(cx, cy), paint);
        paint.setColor(Color.WHITE);
        float[] xs = {cx - half, cx + half, cx + half};
        float[] ys = {cy, cy - half, cy + half};
        paint.setStrokeWidth(shareLineWidth);
        canvas.drawLine(xs[0], ys[0], xs[1], ys[1], paint);
        canvas.drawLine(xs[0], ys[0], xs[2], ys[2], paint);
        for (int i = 0; i < 3; i++) {
            canvas.drawCircle(xs[i], ys[i], dotRadius, paint);
        }
    }
}
