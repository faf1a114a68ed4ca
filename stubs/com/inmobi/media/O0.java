package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaggedDispatchRunnable makes; they do nothing. */
public class O0 {
    public static void a(com.inmobi.media.O0 target, android.app.ApplicationExitInfo info) {}
}
