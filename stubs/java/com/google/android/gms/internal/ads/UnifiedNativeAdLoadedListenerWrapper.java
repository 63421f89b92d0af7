// Stand-in for the Mobile Ads internal wrapper of an OnUnifiedNativeAdLoadedListener (not kept: no native ad is ever filled).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class UnifiedNativeAdLoadedListenerWrapper {
    public UnifiedNativeAdLoadedListenerWrapper(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
