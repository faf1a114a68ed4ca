package com.applovin.exoplayer2.ui;

/** Stand-in for an AppLovin internal player-UI dialog (no AppLovin SDK here): the calls fever.DialogRunnable makes; they do nothing. */
public class d {
    public static void u(d dialog) {}

    public void a() {}
}
