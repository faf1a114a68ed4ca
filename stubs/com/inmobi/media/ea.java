package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaskRunnable2 makes; they do nothing. */
public class ea {
    public static void a(com.inmobi.media.ea target, com.inmobi.media.h6 value, org.json.JSONObject json) {}
}
