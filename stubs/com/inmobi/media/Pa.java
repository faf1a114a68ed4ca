package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaggedDispatchRunnable makes; they do nothing. */
public class Pa {
    public static void a(com.inmobi.media.Pa target, com.inmobi.media.Sa value) {}
}
