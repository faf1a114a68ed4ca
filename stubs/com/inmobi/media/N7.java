package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaskRunnable2 makes; they do nothing. */
public class N7 {
    public static void a(com.inmobi.media.N7 target, com.inmobi.media.T7 value, android.view.ViewGroup parent) {}

    public static void a(com.inmobi.media.N7 target, com.inmobi.media.m7 value, android.view.View view) {}
}
