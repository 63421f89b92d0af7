// Stand-in for androidx.viewpager.widget.PagerAdapter: builds and removes the pages a ViewPager shows.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    // Whether view is the page that instantiateItem() returned as object.
    public abstract boolean isViewFromObject(View view, Object object);

    // Adds the page for position to container and returns its key.
    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    // Removes the page that instantiateItem() built for position.
    public void destroyItem(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }
}
