package com.tradplus.ads.base.bean;

/** Stand-in for TradPlus's load or show error (no TradPlus SDK here): its message. */
public class TPAdError {
    private final String errorMsg;

    public TPAdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
