package com.inmobi.media;

import android.animation.ValueAnimator;
import android.view.View;

/** Stand-in for an InMobi internal animator (no InMobi SDK here): the calls fever.AnimationUpdateListener3 makes; they do nothing. */
public class N0 {
    public static void a(s7 target, View view, ValueAnimator animation) {}

    public static void b(s7 target, View view, ValueAnimator animation) {}
}
