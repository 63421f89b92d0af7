// Stand-in for Google Mobile Ads AdLoader (native ads), built by the inlined AdLoader.Builder in HomeActivity.
package e.e.b.a.a;

import android.content.Context;

import e.e.b.a.e.a.IAdLoader;

public class d_2 {
    public final IAdLoader loader;

    public d_2(Context context, IAdLoader loader) {
        this.loader = loader;
    }

    /** loadAd(request) */
    public void a(e_2 request) {
        loader.a(request);
    }
}
