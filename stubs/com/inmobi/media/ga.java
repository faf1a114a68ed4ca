package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.DelayedInitTask makes; they do nothing. */
public class ga {
    public static void c() {}

    public static void a() {}
}
