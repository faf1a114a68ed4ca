package com.vungle.ads;

/** Stand-in for a Vungle SDK internal (no such SDK here): the calls fever.DelayedInitTask and StaticDispatchTask make; they do nothing. */
public class AnalyticsClient {
    public static void d() {}

    public static void b(com.vungle.ads.internal.executor.VungleThreadPoolExecutor executor) {}
}
