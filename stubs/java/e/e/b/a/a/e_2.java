// Stand-in for Google Mobile Ads AdRequest and its Builder. No ad is ever filled, so a request carries nothing.
package e.e.b.a.a;

import java.util.HashSet;

public class e_2 {
    /** Error code passed to AdListener.c(int) by every load of the ads stand-in: no ad to fill the slot. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** The builder's request parameters; d holds the test-device ids (builder.a.d.add(id) = addTestDevice). */
    public static class Params {
        public final HashSet<String> d = new HashSet<>();
    }

    /** AdRequest.Builder. */
    public static class a {
        public final Params a = new Params();

        /** build() */
        public e_2 b() {
            return new e_2();
        }
    }
}
