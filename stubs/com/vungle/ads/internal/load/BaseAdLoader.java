package com.vungle.ads.internal.load;

/** Stand-in for a Vungle SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class BaseAdLoader {
    public static void a(com.vungle.ads.internal.load.BaseAdLoader loader) {}
}
