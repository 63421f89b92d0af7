// Stand-in for Google Mobile Ads AdView (banner). The ads stand-in never fills, so the banner stays an
// empty view: loading keeps the request and shows nothing.
package e.e.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public e_2 lastRequest;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdSize(f_2 size) {
        adSize = size;
    }

    /** loadAd(request): no fill, the view keeps no children. */
    public void a(e_2 request) {
        lastRequest = request;
    }
}
