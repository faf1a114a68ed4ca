package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaggedDispatchRunnable makes; they do nothing. */
public class q1 {
    public static void a(com.inmobi.media.q1 target, android.widget.RelativeLayout layout) {}
}
