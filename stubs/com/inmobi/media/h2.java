package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.DelayedInitTask and TaggedDispatchRunnable make; they do nothing. */
public class h2 {
    public static void a() {}

    public static void a(com.inmobi.media.V1 state, com.inmobi.media.N4 listener) {}
}
