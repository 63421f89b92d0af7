// Stand-in for com.tmall.ultraviewpager.transformer.UltraScaleTransformer: pages beside the centre one are shrunk and faded.
package com.tmall.ultraviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class UltraScaleTransformer implements ViewPager.PageTransformer {
    /** a page one full page away from the centre is drawn at this scale */
    public static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        // position 0 is the centred page, -1/1 its neighbours; e.g. 0.5 gives scale 0.925, alpha 0.75
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - 0.5f * distance);
    }
}
