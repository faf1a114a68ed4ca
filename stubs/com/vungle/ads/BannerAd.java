package com.vungle.ads;

/** Stand-in for Vungle's banner ad (no Vungle SDK here): the error hand-off fever.BannerPlayCallbackTask calls; it does nothing. */
public class BannerAd {
    public static void c(BannerAd banner, VungleError error) {}
}
