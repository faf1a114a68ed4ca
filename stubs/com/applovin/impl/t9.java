package com.applovin.impl;

/** Stand-in for an AppLovin internal ad player (no AppLovin SDK here): the calls fever.AdPlayerTask makes; they do nothing. */
public class t9 {
    public void L() {}

    public void N() {}

    public static void G(t9 player) {}

    public static void B(t9 player) {}

    public static void A(t9 player) {}

    public static void C(t9 player) {}

    public static void E(t9 player) {}
}
