package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaggedDispatchRunnable makes; they do nothing. */
public class H5 {
    public static void a(com.inmobi.media.H5 target, com.inmobi.media.m8 value) {}
}
