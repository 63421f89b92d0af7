// Stand-in for Google Play services' Preconditions (com.google.android.gms.common.internal.Preconditions), the
// copy Mobile Ads uses: checkNotNull.
package com.google.android.gms.common.internal;

public class Preconditions {
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
