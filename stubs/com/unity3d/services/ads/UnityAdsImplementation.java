package com.unity3d.services.ads;

/** Stand-in for a Unity Ads SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class UnityAdsImplementation {
    public static void a(com.unity3d.ads.IUnityAdsTokenListener listener) {}
}
