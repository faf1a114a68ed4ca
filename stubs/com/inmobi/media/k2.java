package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaggedDispatchRunnable makes; they do nothing. */
public class k2 {
    public static void a(com.inmobi.media.k2 target, android.view.ViewGroup parent) {}
}
