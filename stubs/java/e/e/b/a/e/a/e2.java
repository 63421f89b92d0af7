// Stand-in for the Mobile Ads internal parcel of NativeAdOptions (not kept: no native ad is ever filled).
package e.e.b.a.e.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class e2 {
    public e2(NativeAdOptions options) {
    }
}
