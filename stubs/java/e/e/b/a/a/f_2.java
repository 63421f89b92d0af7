// Stand-in for Google Mobile Ads AdSize (anchored adaptive banner size). The banner stand-in never
// fills, so no size is kept.
package e.e.b.a.a;

import android.content.Context;

public class f_2 {
    /** getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp) */
    public static f_2 a(Context context, int widthDp) {
        return new f_2();
    }
}
