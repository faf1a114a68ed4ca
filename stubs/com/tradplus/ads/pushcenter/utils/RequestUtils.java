package com.tradplus.ads.pushcenter.utils;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): request timing. */
public class RequestUtils {
    private static final RequestUtils INSTANCE = new RequestUtils();

    public static RequestUtils getInstance() {
        return INSTANCE;
    }

    /** Milliseconds since start. */
    public long countRuntime(long start) {
        return System.currentTimeMillis() - start;
    }
}
