package com.tradplus.ads.mgr.interstitial;

/** Stand-in for a TradPlus SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class InterstitialMgr {
    public static void i(com.tradplus.ads.mgr.interstitial.InterstitialMgr manager) {}
}
