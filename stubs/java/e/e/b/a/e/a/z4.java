// Stand-in for the Mobile Ads internal wrapper of an OnUnifiedNativeAdLoadedListener.
package e.e.b.a.e.a;

import e.e.b.a.a.t.j;

public class z4 {
    public final j.a listener;

    public z4(j.a listener) {
        this.listener = listener;
    }
}
