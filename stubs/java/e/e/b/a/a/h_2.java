// Stand-in for Google Mobile Ads AdView (banner). The ads stand-in never fills, so the banner stays an
// empty view: its unit id and size are not needed and a load shows nothing.
package e.e.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
    }

    public void setAdSize(f_2 size) {
    }

    /** loadAd(request): no fill, the view keeps no children. */
    public void a(e_2 request) {
    }
}
