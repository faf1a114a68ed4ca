package com.vungle.ads;

/** Stand-in for a Vungle SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class BaseAd {
    public static void b(com.vungle.ads.BaseAd ad) {}
}
