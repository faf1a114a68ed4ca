package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaggedDispatchRunnable makes; they do nothing. */
public class Q6 {
    public static void a(com.inmobi.media.P1 value, com.inmobi.media.Q6 target) {}
}
