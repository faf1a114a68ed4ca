package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaskRunnable2 makes; they do nothing. */
public class w5 {
    public static void a(com.inmobi.media.w5 target, com.inmobi.media.ya value, android.content.Context context) {}
}
