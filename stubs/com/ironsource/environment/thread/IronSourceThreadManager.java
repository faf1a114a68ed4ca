package com.ironsource.environment.thread;

/** Stand-in for an IronSource SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class IronSourceThreadManager {
    public static void c(java.util.concurrent.CountDownLatch latch) {}
}
