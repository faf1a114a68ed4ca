package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaggedDispatchRunnable makes; they do nothing. */
public class R5 {
    public static void a(java.util.Map values, com.inmobi.media.N5 target) {}
}
