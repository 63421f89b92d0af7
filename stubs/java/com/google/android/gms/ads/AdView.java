// Stand-in for Google Mobile Ads AdView (banner). The ads stand-in never fills, so the banner stays an
// empty view: its unit id and size are not needed and a load shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
    }

    public void setAdSize(AdSize size) {
    }

    /** loadAd(request): no fill, the view keeps no children. */
    public void loadAd(AdRequest request) {
    }
}
