// Stand-in for com.google.android.material.tabs.TabLayout: a scrolling row of text tabs; a tap selects a tab and reports it to the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each tab as a TextView in one horizontal strip; selectTab tracks the choice in
 * selectedTab, marks it bold and reports it to the listeners.
 */
public class TabLayout extends HorizontalScrollView {
    public final LinearLayout strip;
    public final List<Tab> tabs = new ArrayList<>();
    public final List<OnTabSelectedListener> listeners = new ArrayList<>();
    public Tab selectedTab;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab(this);
    }

    // Appends the tab; the first tab added becomes the selected one.
    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (selectedTab == null) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        tabs.clear();
        selectedTab = null;
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    // Marks tab selected (bold) and tells the listeners: reselected, or unselected then selected.
    public void selectTab(Tab tab) {
        Tab previous = selectedTab;
        selectedTab = tab;
        for (Tab each : tabs) {
            each.view.setTypeface(null, each == tab ? Typeface.BOLD : Typeface.NORMAL);
            each.view.setSelected(each == tab);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (previous == tab) {
                listener.onTabReselected(tab);
            } else {
                if (previous != null) {
                    listener.onTabUnselected(previous);
                }
                listener.onTabSelected(tab);
            }
        }
    }

    public static class Tab {
        public final TabLayout parent;
        public final TextView view;
        public int position = -1;

        public Tab(TabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, 0, pad, 0);
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> select());
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public CharSequence getText() {
            return view.getText();
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    // Every method has a default because EditTabListener declares none.
    public interface OnTabSelectedListener {
        /**
         * These methods have empty defaults in this stub, whereas the library's listener declares
         * them abstract, so implementers there must override all three.
         */
        default void onTabSelected(Tab tab) {
        }

        default void onTabUnselected(Tab tab) {
        }

        default void onTabReselected(Tab tab) {
        }
    }
}
