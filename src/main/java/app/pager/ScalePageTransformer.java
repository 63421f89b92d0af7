/*
 * Shrinks ViewPager pages by their distance from the pager's centre and pulls them toward it,
 * giving a carousel look.
 */
package app.pager;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.ViewCompat;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    public int offset;

    public ViewPager pager;

    public ScalePageTransformer(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 180 dp to pixels, rounding by adding 0.5 before the cast.
        offset = (int) ((180 * density) + 0.5f);
    }

    @Override
    public void transformPage(View view, float position) {
        if (pager == null) {
            pager = (ViewPager) view.getParent();
        }

        int leftInScreen = view.getLeft() - pager.getScrollX();
        int centerXInViewPager = leftInScreen + view.getMeasuredWidth() / 2;
        int offsetX = centerXInViewPager - pager.getMeasuredWidth() / 2;
        // The offset becomes a fraction of the pager width, scaled by 0.38, so a page one full
        // width off centre scales to 0.62.
        float offsetRate = (float) offsetX * 0.38f / pager.getMeasuredWidth();
        float scaleFactor = 1 - Math.abs(offsetRate);
        if (scaleFactor > 0) {
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setTranslationX(-offset * offsetRate);
        }
        ViewCompat.setElevation(view, scaleFactor);
    }

}
