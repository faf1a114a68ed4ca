package com.unity3d.services.ads.gmascar.managers;

/** Stand-in for a Unity Ads SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class BiddingBaseManager {
    public static void c(com.unity3d.services.ads.gmascar.managers.BiddingBaseManager manager) {}
}
