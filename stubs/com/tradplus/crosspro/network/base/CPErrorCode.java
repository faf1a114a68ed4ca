package com.tradplus.crosspro.network.base;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): builds cross-promotion errors. */
public class CPErrorCode {
    public static CPError get(String code, String message) {
        return new CPError(code, message);
    }
}
