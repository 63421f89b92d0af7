// Stand-in for Google Mobile Ads VideoOptions and its Builder.
package e.e.b.a.a;

public class r {
    public final boolean startMuted;

    /** R8's accessor form of the private VideoOptions(Builder) constructor; the second argument is unused. */
    public r(a builder, Object unused) {
        startMuted = builder.a;
    }

    /** VideoOptions.Builder; a = startMuted */
    public static class a {
        public boolean a = true;
    }
}
