package com.tradplus.ads.base.network;

/** Stand-in for a TradPlus SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class BaseHttpRequest {
    public static void a(com.tradplus.ads.base.network.BaseHttpRequest request) {}
}
