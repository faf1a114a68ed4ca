package com.applovin.impl.adview;

/** Stand-in for an AppLovin internal ad view (no AppLovin SDK here): the calls fever.AdViewActionRunnable and TaskRunnable2 make; they do nothing. */
public class a {
    public static void l(a view) {}

    public static void m(a view) {}

    public static void p(a view) {}

    public static void q(a view) {}

    public static void k(a view) {}

    public static void u(a view) {}

    public static void n(a view, String first, String second) {}
}
