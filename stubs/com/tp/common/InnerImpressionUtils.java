package com.tp.common;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): how many seconds an ad must show before its impression counts. */
public class InnerImpressionUtils {
    public static int getValidCount(Object adPayload) {
        return 1;
    }
}
