// Stand-in for the Mobile Ads internal remote call that creates the IAdLoaderBuilder (uj2) for an ad unit.
package e.e.b.a.e.a;

import android.content.Context;

public class dj2 {
    public dj2(aj2 client, Context context, String adUnitId, va adapterCreator) {
    }

    /** Makes the builder; it keeps the ad listener attached to it and builds an IAdLoader from it. */
    public Object b(Context context, boolean unused) {
        return new Builder();
    }

    public static class Builder implements uj2 {
        public ii2 adListener;

        // no native ad is ever filled, so its listener and options are not kept
        @Override
        public void k2(z4 listener) {
        }

        @Override
        public void D3(e2 options) {
        }

        @Override
        public void k6(ii2 listener) {
            adListener = listener;
        }

        @Override
        public IAdLoader X1() {
            return new IAdLoader(adListener);
        }
    }
}
