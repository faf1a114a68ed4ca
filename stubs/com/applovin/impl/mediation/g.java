package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

/** Stand-in for an AppLovin internal mediation adapter wrapper (no AppLovin SDK here): the calls fever.AdapterResponseTask makes; they do nothing. */
public class g {
    public static void q(g adapter, MaxAdapterResponseParameters parameters, Activity activity) {}

    public static void o(g adapter, MaxAdapterResponseParameters parameters, Activity activity) {}

    public static void a(g adapter, MaxAdapterResponseParameters parameters, Activity activity) {}

    public static void n(g adapter, MaxAdapterResponseParameters parameters, Activity activity) {}

    public static void d(g adapter, MaxAdapterResponseParameters parameters, Activity activity) {}
}
