package com.applovin.impl;

/** Stand-in for an AppLovin internal (no AppLovin SDK here): fever.DelayedInitTask's call; it does nothing. */
public class yp {
    public static void c() {}
}
