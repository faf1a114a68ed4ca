package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaggedDispatchRunnable makes; they do nothing. */
public class N8 {
    public static void a(com.inmobi.media.b8 target, com.inmobi.media.e8 value) {}
}
