package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaggedDispatchRunnable makes; they do nothing. */
public class A7 {
    public static void a(Object value, com.inmobi.media.A7 target) {}
}
