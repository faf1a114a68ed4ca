package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class s1 {
    public static void a(com.inmobi.media.s1 target) {}
}
