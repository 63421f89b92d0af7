// Stand-in for the Mobile Ads internal IAdLoaderBuilder binder interface (each call may throw RemoteException).
package e.e.b.a.e.a;

import android.os.RemoteException;

public interface uj2 {
    /** forUnifiedNativeAd(listener) */
    void k2(z4 listener) throws RemoteException;

    /** withNativeAdOptions(options) */
    void D3(e2 options) throws RemoteException;

    /** withAdListener(listener) */
    void k6(ii2 listener) throws RemoteException;

    /** build() */
    IAdLoader X1() throws RemoteException;
}
