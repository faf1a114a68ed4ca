package com.applovin.mediation.nativeAds.adPlacer;

/** Stand-in for AppLovin's native ad placer (no AppLovin SDK here): the call fever.SwitchRunnable makes; it does nothing. */
public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {}
}
