package com.inmobi.sdk;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.DelayedInitTask makes; they do nothing. */
public class InMobiSdk {
    public static void b() {}
}
