package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.DelayedInitTask makes; they do nothing. */
public class m3 {
    public static void M() {}

    public static void K() {}

    public static void O() {}

    public static void I() {}
}
