package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/** Stand-in for an AppLovin internal (no AppLovin SDK here): the listener hand-offs fever.AdEventDispatcher calls; they do nothing. */
public class fc {
    public static void C(boolean flag, MaxAdListener listener, MaxAd ad) {}

    public static void i(boolean flag, MaxAdListener listener, MaxAd ad) {}

    public static void u(boolean flag, MaxAdListener listener, MaxAd ad) {}

    public static void x(boolean flag, MaxAdListener listener, MaxAd ad) {}

    public static void q(boolean flag, MaxAdListener listener, MaxAd ad) {}

    public static void D(boolean flag, MaxAdListener listener, MaxAd ad) {}
}
