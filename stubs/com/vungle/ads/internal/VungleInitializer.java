package com.vungle.ads.internal;

/** Stand-in for Vungle's initializer (no Vungle SDK here): the calls fever.VungleInitTask makes; they do nothing. */
public class VungleInitializer {
    public static void b(VungleInitializer initializer) {}

    public static void d(VungleInitializer initializer) {}
}
