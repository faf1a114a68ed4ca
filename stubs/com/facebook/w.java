package com.facebook;

import android.content.Context;

import java.util.HashSet;
import java.util.concurrent.Executor;

/** Stands in for the shrunken name under which the code reaches the Facebook SDK's settings; hands on to the real FacebookSdk. */
public final class w {
    /** Logging behaviours turned on (none). */
    public static final HashSet a_4 = new HashSet();

    public static Context b() {
        return FacebookSdk.getApplicationContext();
    }

    public static String c() {
        return FacebookSdk.getApplicationId();
    }

    public static Executor d() {
        return FacebookSdk.getExecutor();
    }
}
