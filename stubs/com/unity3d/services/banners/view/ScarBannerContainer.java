package com.unity3d.services.banners.view;

/** Stand-in for a Unity Ads SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class ScarBannerContainer {
    public static void a(com.unity3d.services.banners.view.ScarBannerContainer container) {}
}
