// Stand-in for the Mobile Ads internal client-API factory (the type of AdsRegistry.instance.clientApiFactory); it holds nothing.
package com.google.android.gms.internal.ads;

public class ClientApiFactory {
}
