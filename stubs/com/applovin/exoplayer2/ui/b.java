package com.applovin.exoplayer2.ui;

import android.animation.ValueAnimator;

/** Stand-in for an AppLovin internal player-controls layout manager (no AppLovin SDK here): the calls fever.AnimationUpdateListener and fever.SwitchRunnable make; they do nothing. */
public class b {
    public static void a(b manager, ValueAnimator animator) {}

    public static void b(b manager) {}
}
