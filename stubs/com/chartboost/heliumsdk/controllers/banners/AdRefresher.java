package com.chartboost.heliumsdk.controllers.banners;

/** Stand-in for Chartboost Helium's banner refresher (no Chartboost SDK here): the call fever.SwitchRunnable makes; it does nothing. */
public class AdRefresher {
    public static void a(AdRefresher refresher) {}
}
