package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaskRunnable2 makes; they do nothing. */
public class b2 {
    public static void a(com.inmobi.media.V1 state, com.inmobi.media.b2 target, android.os.Handler handler) {}
}
