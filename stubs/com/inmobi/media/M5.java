package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaggedDispatchRunnable makes; they do nothing. */
public class M5 {
    public static void a(com.inmobi.media.M5 target, com.inmobi.media.R1 value) {}
}
