package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaggedDispatchRunnable makes; they do nothing. */
public class f1 {
    public static void b(com.inmobi.media.k target, String value) {}
}
