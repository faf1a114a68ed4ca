package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaggedDispatchRunnable makes; they do nothing. */
public class m6 {
    public static void a(com.inmobi.media.m6 target, android.content.Context context) {}
}
