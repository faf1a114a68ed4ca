package com.vungle.ads;

/** Stand-in for the play callback of Vungle's banner ad (no Vungle SDK here): fever.BannerPlayCallbackTask's call; it does nothing. */
public class BannerAd$adPlayCallback$1 {
    public static void f(BannerAd banner, VungleError error) {}
}
