package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.DelayedInitTask makes; they do nothing. */
public class oc {
    public static void f() {}
}
