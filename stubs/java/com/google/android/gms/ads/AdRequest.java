// Stand-in for Google Mobile Ads AdRequest and its Builder. No ad is ever filled, so a request carries nothing.
package com.google.android.gms.ads;

import java.util.HashSet;

public class AdRequest {
    /** Error code passed to AdListener.onAdFailedToLoad(int) by every load of the ads stand-in: no ad to fill the slot. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** The builder's request parameters; testDevices holds the test-device ids (builder.params.testDevices.add(id) = addTestDevice). */
    public static class Params {
        public final HashSet<String> testDevices = new HashSet<>();
    }

    /** AdRequest.Builder. */
    public static class Builder {
        public final Params params = new Params();

        /** build() */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
