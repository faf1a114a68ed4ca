package com.ironsource;

/** Stand-in for an IronSource internal (no IronSource SDK here): the calls fever.DispatchRunnable makes; they do nothing. */
public class yh {
    public static void g(yh target) {}

    public static void e(yh target) {}

    public static void f(yh target) {}

    public static void h(yh target) {}
}
