// Stand-in for photofilters' ThumbnailItem: a filter's name, its preview thumbnail and the filter.
package e.p.a.e;

import android.graphics.Bitmap;

public class a {
    /** filter name shown under the thumbnail */
    public String a;
    /** thumbnail with the filter applied */
    public Bitmap b;
    public e.p.a.d.a c;

    public a(String name, Bitmap thumbnail, e.p.a.d.a filter) {
        this.a = name;
        this.b = thumbnail;
        this.c = filter;
    }
}
