package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaggedDispatchRunnable makes; they do nothing. */
public class l7 {
    public static void a(com.inmobi.media.l7 target, com.inmobi.media.Rc value) {}
}
