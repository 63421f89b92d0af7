// Stand-in for androidx.viewpager.widget.PagerAdapter (obfuscated names kept): builds and removes the pages a ViewPager shows.
package c.x.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class a {
    // getCount
    public abstract int c();

    // isViewFromObject: whether view is the page that g() returned as object.
    public abstract boolean h(View view, Object object);

    // instantiateItem: adds the page for position to container and returns its key.
    public Object g(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    // destroyItem: removes the page that g() built for position.
    public void a(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }
}
