// Stand-in for Glide's Preconditions (com.bumptech.glide.util.Preconditions): checkNotNull, the same check as
// Play services' copy.
package com.bumptech.glide.util;

public class Preconditions {
    public static <T> T checkNotNull(T reference, Object message) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference, message);
    }
}
