// Stand-in for Google Mobile Ads AdSize (anchored adaptive banner size). The banner stand-in never
// fills, so no size is kept.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp) */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize();
    }
}
