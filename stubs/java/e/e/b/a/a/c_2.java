// Stand-in for Google Mobile Ads AdListener (com.google.android.gms.ads.AdListener). The ads stand-in never
// fills, so only c(int) is ever called, on the main looper, with error code 3 (no fill).
package e.e.b.a.a;

public abstract class c_2 {
    /** onAdClosed(): the full-screen ad was closed. */
    public void b() {
    }

    /** onAdFailedToLoad(errorCode): 3 = no fill. */
    public void c(int errorCode) {
    }

    /** onAdLoaded(). */
    public void g() {
    }
}
