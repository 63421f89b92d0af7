// Stand-in for Google Mobile Ads InitializationStatus: the stand-in has no adapters, so it holds nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
