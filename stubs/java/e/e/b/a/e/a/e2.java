// Stand-in for the Mobile Ads internal parcel of NativeAdOptions (not kept: no native ad is ever filled).
package e.e.b.a.e.a;

import e.e.b.a.a.t.c_2;

public class e2 {
    public e2(c_2 options) {
    }
}
