// Stand-in for BoomMenu's BoomButtonBuilder<T>: the colour and icon of one boom button, and how to build its view.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.view.View;

public abstract class BoomButtonBuilder<T> {
    public int normalColor = 0xFF2196F3;
    public int normalImageRes;

    @SuppressWarnings("unchecked")
    public T normalColor(int color) {
        normalColor = color;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T normalImageRes(int imageRes) {
        normalImageRes = imageRes;
        return (T) this;
    }

    /** the button view; the menu makes it clickable */
    public abstract View build(Context context);
}
