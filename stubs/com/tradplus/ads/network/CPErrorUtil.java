package com.tradplus.ads.network;

import com.tradplus.ads.base.common.TPError;
import com.tradplus.crosspro.network.base.CPError;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): turns cross-promotion errors into TradPlus errors. */
public class CPErrorUtil {
    public static TPError getErrorCode(int code, String message) {
        TPError error = new TPError(message);
        error.setErrorCode(String.valueOf(code));
        error.setErrorMessage(message);
        return error;
    }

    public static TPError getTradPlusErrorCode(CPError cpError) {
        TPError error = new TPError(cpError.desc);
        error.setErrorCode(cpError.code);
        error.setErrorMessage(cpError.desc);
        return error;
    }
}
