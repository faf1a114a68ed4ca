package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class u2 {
    public static void a(java.util.List items) {}
}
