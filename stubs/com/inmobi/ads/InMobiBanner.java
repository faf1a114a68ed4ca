package com.inmobi.ads;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaggedDispatchRunnable makes; they do nothing. */
public class InMobiBanner {
    public static void a(com.inmobi.ads.InMobiBanner banner, kotlin.jvm.functions.Function0 action) {}
}
