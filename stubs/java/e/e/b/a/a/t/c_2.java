// Stand-in for Google Mobile Ads NativeAdOptions and its Builder.
package e.e.b.a.a.t;

import e.e.b.a.a.r;

public class c_2 {
    public final r videoOptions;

    public c_2(a builder) {
        videoOptions = builder.e;
    }

    /** NativeAdOptions.Builder; e = videoOptions, a() = build() */
    public static class a {
        public r e;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
