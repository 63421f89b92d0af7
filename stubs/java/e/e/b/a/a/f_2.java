// Stand-in for Google Mobile Ads AdSize (anchored adaptive banner size).
package e.e.b.a.a;

import android.content.Context;

public class f_2 {
    public final int widthDp;
    public final int heightDp;

    public f_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp): 50 dp high, as the smallest banner. */
    public static f_2 a(Context context, int widthDp) {
        return new f_2(widthDp, 50);
    }
}
