// Stand-in for Google Mobile Ads VideoOptions and its Builder. No native ad is ever filled, so no
// video plays and the options are not kept.
package e.e.b.a.a;

public class r {
    /** R8's accessor form of the private VideoOptions(Builder) constructor. */
    public r(a builder, Object unused) {
    }

    /** VideoOptions.Builder; a = startMuted */
    public static class a {
        public boolean a = true;
    }
}
