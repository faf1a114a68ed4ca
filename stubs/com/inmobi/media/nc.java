package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaggedDispatchRunnable makes; they do nothing. */
public class nc {
    public static void a(com.inmobi.media.nc target, Object value) {}
}
