package com.vungle.ads.internal.executor;

/** Stand-in for a Vungle SDK internal (no such SDK here): the calls fever.DelayedInitTask makes; they do nothing. */
public class VungleThreadPoolExecutor {
    public static void a() {}

    public static void b() {}

    public static void c() {}
}
