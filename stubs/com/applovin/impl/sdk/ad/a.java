package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

/** Stand-in for an AppLovin internal ad (no AppLovin SDK here): fever.ResultConsumer's call; it does nothing. */
public class a {
    public static void k1(a ad, tl result) {}
}
