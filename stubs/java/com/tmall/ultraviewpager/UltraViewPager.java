// Stand-in for com.tmall.ultraviewpager.UltraViewPager: a RelativeLayout around a ViewPager that can show part of the neighbouring pages and take its height from the page.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class UltraViewPager extends RelativeLayout {
    /** the inner pager */
    public ViewPager viewPager;
    /** share of the width one page takes; the rest shows the neighbours (1 = whole width) */
    public float multiScreen = 1f;
    /** when true the pager is as tall as its current page instead of its layout height */
    public boolean autoMeasureHeight;

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setClipToPadding(false);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Stand-in for UltraViewPager.ScrollMode: only horizontal paging exists here. */
    public enum ScrollMode { HORIZONTAL }

    public void setScrollMode(ScrollMode scrollMode) {
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    public void setMultiScreen(float ratio) {
        multiScreen = ratio;
        requestLayout();
    }

    public void setAutoMeasureHeight(boolean autoMeasureHeight) {
        this.autoMeasureHeight = autoMeasureHeight;
        requestLayout();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.setOnPageChangeListener(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the page keeps multiScreen of the width, e.g. 0.8 of 1000 px leaves 100 px padding on each side
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int side = Math.round(width * (1 - multiScreen) / 2);
        viewPager.setPadding(side, viewPager.getPaddingTop(), side, viewPager.getPaddingBottom());
        if (autoMeasureHeight && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && viewPager.getChildCount() > 0) {
            View page = viewPager.getChildAt(0);
            page.measure(MeasureSpec.makeMeasureSpec(width - 2 * side, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
