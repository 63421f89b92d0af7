// Stand-in for the Mobile Ads internal IAdLoaderBuilder binder interface (each call may throw RemoteException).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface IAdLoaderBuilder {
    /** forUnifiedNativeAd(listener) */
    void forUnifiedNativeAd(UnifiedNativeAdLoadedListenerWrapper listener) throws RemoteException;

    /** withNativeAdOptions(options) */
    void withNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException;

    /** withAdListener(listener) */
    void withAdListener(AdListenerWrapper listener) throws RemoteException;

    /** build() */
    IAdLoader build() throws RemoteException;
}
