// Stand-in for the Mobile Ads internal wrapper of an AdListener handed to the AdLoader builder.
package e.e.b.a.e.a;

import e.e.b.a.a.c_2;

public class ii2 {
    public final c_2 adListener;

    public ii2(c_2 adListener) {
        this.adListener = adListener;
    }
}
