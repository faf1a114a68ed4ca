package com.applovin.impl.sdk;

/** Stand-in for an AppLovin SDK internal (no AppLovin SDK here): the call fever.SwitchRunnable makes; it does nothing. */
public class b {
    public static void a(b target) {}
}
