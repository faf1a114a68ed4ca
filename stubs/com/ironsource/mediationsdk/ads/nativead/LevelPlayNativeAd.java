package com.ironsource.mediationsdk.ads.nativead;

/** Stand-in for an IronSource SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class LevelPlayNativeAd {
    public static void c(com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd ad) {}
}
