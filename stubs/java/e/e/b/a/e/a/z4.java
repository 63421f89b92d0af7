// Stand-in for the Mobile Ads internal wrapper of an OnUnifiedNativeAdLoadedListener (not kept: no native ad is ever filled).
package e.e.b.a.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class z4 {
    public z4(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
