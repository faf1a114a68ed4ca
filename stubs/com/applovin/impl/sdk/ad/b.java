package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

/** Stand-in for an AppLovin internal (no AppLovin SDK here): fever.ResultConsumer's call; it does nothing. */
public class b {
    public static void U(String key, tl result) {}
}
