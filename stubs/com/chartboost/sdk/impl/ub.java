package com.chartboost.sdk.impl;

/** Stand-in for a Chartboost SDK internal (no Chartboost SDK here): the call fever.SwitchRunnable makes; it does nothing. */
public class ub {
    public static void a(ub target) {}
}
