package com.ironsource;

/** Stand-in for an IronSource internal (no IronSource SDK here): the calls fever.ActionRunnable and TaskRunnable2 make; they do nothing. */
public class ek {
    public static void x(ek owner) {}

    public static void s(ek owner) {}

    public static void i(ek owner) {}

    public static void u(ek owner) {}

    public static void l(ek owner) {}

    public static void n(ek owner) {}

    public static void o(ek owner) {}

    public static void z(ek owner) {}

    public static void j(ek owner, com.unity3d.mediation.LevelPlayAdError error, com.unity3d.mediation.LevelPlayAdInfo info) {}
}
