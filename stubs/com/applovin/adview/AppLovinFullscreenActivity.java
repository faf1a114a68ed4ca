package com.applovin.adview;

/** Stand-in for AppLovin's full-screen ad activity (no AppLovin SDK here): the call fever.SwitchRunnable makes; it does nothing. */
public class AppLovinFullscreenActivity {
    public static void a(AppLovinFullscreenActivity activity) {}
}
