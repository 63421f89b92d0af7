// Stand-in for the Mobile Ads internal registry: instance is the singleton, clientApiFactory its client-API factory.
package com.google.android.gms.internal.ads;

public class AdsRegistry {
    public static final AdsRegistry instance = new AdsRegistry();

    public final ClientApiFactory clientApiFactory = new ClientApiFactory();
}
