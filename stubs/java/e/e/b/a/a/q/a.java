// Stand-in for an abstract Google Mobile Ads callback with one no-arg hook (HomeInterstitialListener's base).
package e.e.b.a.a.q;

public abstract class a {
    public void a() {
    }
}
