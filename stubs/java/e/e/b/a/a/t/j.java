// Stand-in for Google Mobile Ads UnifiedNativeAd and its OnUnifiedNativeAdLoadedListener (j.a). The ads
// stand-in never fills, so no j is ever made by it; the type is what a filled native ad would hand over.
package e.e.b.a.a.t;

public class j {
    public String headline;
    public String body;

    /** OnUnifiedNativeAdLoadedListener: a(ad) = onUnifiedNativeAdLoaded(ad) */
    public interface a {
        void a(j nativeAd);
    }
}
