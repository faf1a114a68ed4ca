package com.ironsource;

/** Stand-in for an IronSource SDK internal (no such SDK here): the calls fever.TaskRunnable2 makes; they do nothing. */
public class bm {
    public static void P(com.ironsource.bm target, com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData data, com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder binder) {}
}
