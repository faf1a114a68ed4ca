package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaggedDispatchRunnable and TaskRunnable2 make; they do nothing. */
public class rc {
    public static void a(com.inmobi.media.rc target, com.inmobi.ads.AdMetaInfo info) {}

    public static void a(com.inmobi.media.rc target, com.inmobi.media.p1 value) {}

    public static void a(com.inmobi.media.rc target, byte[] data) {}

    public static void a(com.inmobi.media.E0 owner, com.inmobi.media.rc target, com.inmobi.ads.InMobiAdRequestStatus status) {}
}
