package com.vungle.ads.internal.omsdk;

/** Stand-in for a Vungle SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class OMInjector {
    public static void a(com.vungle.ads.internal.omsdk.OMInjector injector) {}
}
