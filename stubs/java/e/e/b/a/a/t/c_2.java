// Stand-in for Google Mobile Ads NativeAdOptions and its Builder. No native ad is ever filled, so
// the options are not kept.
package e.e.b.a.a.t;

import e.e.b.a.a.r;

public class c_2 {
    /** NativeAdOptions.Builder; e = videoOptions, a() = build() */
    public static class a {
        public r e;

        public c_2 a() {
            return new c_2();
        }
    }
}
