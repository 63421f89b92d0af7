// Stand-in for Google Mobile Ads AdLoader (native ads), built by the inlined AdLoader.Builder in HomeActivity.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.IAdLoader;

public class AdLoader {
    public final IAdLoader loader;

    public AdLoader(Context context, IAdLoader loader) {
        this.loader = loader;
    }

    /** loadAd(request) */
    public void loadAd(AdRequest request) {
        loader.loadAd(request);
    }
}
