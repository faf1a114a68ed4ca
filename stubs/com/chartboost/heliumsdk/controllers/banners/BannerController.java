package com.chartboost.heliumsdk.controllers.banners;

/** Stand-in for a Chartboost SDK internal (no such SDK here): the calls fever.TaskRunnable2 makes; they do nothing. */
public class BannerController {
    public static void a(com.chartboost.heliumsdk.controllers.banners.BannerController controller, com.chartboost.heliumsdk.domain.PartnerAd ad, com.chartboost.heliumsdk.domain.CachedAd cached) {}
}
