package com.applovin.impl;

import android.content.DialogInterface;

/** Stand-in for an AppLovin internal (no AppLovin SDK here): fever.DismissListener's call runs the runnable on dismiss. */
public class sb {
    public static void b(Runnable action, DialogInterface dialog) {
        if (action != null) action.run();
    }
}
