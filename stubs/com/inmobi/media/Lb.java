package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.TaskRunnable2 makes; they do nothing. */
public class Lb {
    public static void c(String url, java.util.Map headers, com.inmobi.media.Qb listener) {}
}
