package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaggedDispatchRunnable makes; they do nothing. */
public class V9 {
    public static void a(kotlin.jvm.functions.Function1 callback, com.inmobi.media.U9 value) {}
}
