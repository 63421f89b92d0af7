// Stand-in for BoomMenu's BoomButtonBuilder<T>: the colour and icon of one boom button, and how to build its view.
package e.i.a.c;

import android.content.Context;
import android.view.View;

public abstract class d_2<T> {
    public int normalColor = 0xFF2196F3;
    public int normalImageRes;

    /** normalColor(color) */
    @SuppressWarnings("unchecked")
    public T b(int color) {
        normalColor = color;
        return (T) this;
    }

    /** normalImageRes(resId) */
    @SuppressWarnings("unchecked")
    public T c(int imageRes) {
        normalImageRes = imageRes;
        return (T) this;
    }

    /** the button view; the menu makes it clickable */
    public abstract View build(Context context);
}
