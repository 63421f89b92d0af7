// Stand-in for the Mobile Ads internal parcel of NativeAdOptions.
package e.e.b.a.e.a;

import e.e.b.a.a.t.c_2;

public class e2 {
    public final c_2 options;

    public e2(c_2 options) {
        this.options = options;
    }
}
