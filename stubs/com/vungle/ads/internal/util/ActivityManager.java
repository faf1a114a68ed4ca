package com.vungle.ads.internal.util;

import android.content.Context;

/** Stand-in for a Vungle SDK internal (no Vungle SDK here): the calls fever.RunnableDispatcher and StaticDispatchTask make; they do nothing. */
public class ActivityManager {
    public static void b(Context context, ActivityManager manager) {}

    public static void a(ActivityManager manager) {}
}
