package com.applovin.impl;

import android.content.DialogInterface;

/** Stand-in for an AppLovin internal dialog owner (no AppLovin SDK here): fever.DismissListener's call; it does nothing. */
public class x {
    public static void a(x owner, DialogInterface dialog) {}
}
