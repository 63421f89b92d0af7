// Stand-in for the Mobile Ads internal remote call that creates the IAdLoaderBuilder for an ad unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdLoaderBuilderCall {
    public AdLoaderBuilderCall(ClientApiFactory client, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
    }

    /** Makes the builder; it keeps the ad listener attached to it and builds an IAdLoader from it. */
    public Object execute(Context context, boolean unused) {
        return new Builder();
    }

    public static class Builder implements IAdLoaderBuilder {
        public AdListenerWrapper adListener;

        // no native ad is ever filled, so its listener and options are not kept
        @Override
        public void forUnifiedNativeAd(UnifiedNativeAdLoadedListenerWrapper listener) {
        }

        @Override
        public void withNativeAdOptions(NativeAdOptionsParcel options) {
        }

        @Override
        public void withAdListener(AdListenerWrapper listener) {
            adListener = listener;
        }

        @Override
        public IAdLoader build() {
            return new IAdLoader(adListener);
        }
    }
}
