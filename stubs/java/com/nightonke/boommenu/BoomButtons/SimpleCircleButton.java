// Stand-in for BoomMenu's SimpleCircleButton: a round coloured button showing one icon.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.widget.ImageView;

/**
 * The builder returns a plain ImageView on an oval background, while BoomMenu builds its own
 * FrameLayout-based button view.
 */
public class SimpleCircleButton {

    public static class Builder extends BoomButtonBuilder<Builder> {
        @Override
        public View build(Context context) {
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());
            circle.getPaint().setColor(normalColor);
            ImageView button = new ImageView(context);
            button.setBackground(circle);
            button.setImageResource(normalImageRes);
            button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            button.setPadding(padding, padding, padding, padding);
            return button;
        }
    }
}
