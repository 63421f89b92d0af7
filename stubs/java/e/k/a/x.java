// Stand-in for Picasso's Request: what to load (a URI or a resource id).
package e.k.a;

import android.net.Uri;

public class x {
    public final Uri uri;
    public final int resourceId;

    public x(Uri uri, int resourceId) {
        this.uri = uri;
        this.resourceId = resourceId;
    }

    /** Stand-in for Request.Builder: the URI (a) or resource id (b) a RequestCreator was made with. */
    public static class b_2 {
        public Uri a;
        public int b;

        public b_2(Uri uri, int resourceId) {
            this.a = uri;
            this.b = resourceId;
        }

        public x build() {
            return new x(a, b);
        }
    }
}
