// Stand-in for the Mobile Ads internal parcel of NativeAdOptions (not kept: no native ad is ever filled).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(NativeAdOptions options) {
    }
}
