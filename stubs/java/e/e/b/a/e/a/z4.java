// Stand-in for the Mobile Ads internal wrapper of an OnUnifiedNativeAdLoadedListener (not kept: no native ad is ever filled).
package e.e.b.a.e.a;

import e.e.b.a.a.t.j;

public class z4 {
    public z4(j.a listener) {
    }
}
