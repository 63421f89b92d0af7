// Stand-in for Picasso's RequestCreator: holds the loader and the request data until a request is built.
package e.k.a;

import android.net.Uri;

public class y {
    /** the loader the request goes to */
    public u a;
    /** what to load */
    public x.b_2 b;
    /** fit to the view's size (never set here: a target has no size) */
    public boolean c;
    /** tag given to the action, null unless set */
    public Object e_4;

    public y(u picasso, Uri uri, int resourceId) {
        this.a = picasso;
        this.b = new x.b_2(uri, resourceId);
    }

    /** builds the request (started: when, only for the library's logs) and passes it through the loader's transformer */
    public x a(long started) {
        return a.transformer.a(b.build());
    }
}
