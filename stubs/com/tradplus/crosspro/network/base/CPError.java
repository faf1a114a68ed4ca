package com.tradplus.crosspro.network.base;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): a cross-promotion error: code and message. */
public class CPError {
    public final String code;
    public final String desc;

    public CPError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
