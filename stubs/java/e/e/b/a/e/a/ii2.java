// Stand-in for the Mobile Ads internal wrapper of an AdListener handed to the AdLoader builder.
package e.e.b.a.e.a;

import com.google.android.gms.ads.AdListener;

public class ii2 {
    public final AdListener adListener;

    public ii2(AdListener adListener) {
        this.adListener = adListener;
    }
}
