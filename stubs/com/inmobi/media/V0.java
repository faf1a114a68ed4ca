package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaggedDispatchRunnable makes; they do nothing. */
public class V0 {
    public static void a(android.content.Context context, com.inmobi.media.V0 target) {}
}
