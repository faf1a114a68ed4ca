package com.applovin.mediation.nativeAds;

/** Stand-in for AppLovin's native ad view (no AppLovin SDK here): the call fever.SwitchRunnable makes; it does nothing. */
public class MaxNativeAdView {
    public static void c(MaxNativeAdView view) {}
}
