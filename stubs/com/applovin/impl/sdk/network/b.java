package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

/** Stand-in for an AppLovin internal postback service (no AppLovin SDK here): fever.TaskRunnable2's call; it does nothing. */
public class b {
    public static void f(b service, d request, AppLovinPostbackListener listener) {}
}
