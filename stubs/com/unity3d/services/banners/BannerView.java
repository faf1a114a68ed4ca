package com.unity3d.services.banners;

/** Stand-in for a Unity Ads SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class BannerView {
    public static void a(com.unity3d.services.banners.BannerView view) {}
}
