package com.tradplus.ads.base.common;

/** Stand-in for TradPlus's adapter error (no TradPlus SDK here): a message with a settable code and detail. */
public class TPError {
    private final String errorType;
    private String errorCode = "";
    private String errorMessage = "";

    public TPError(String errorType) {
        this.errorType = errorType;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** The code as the event requests carry it. */
    public static String parseErrorCode(int code) {
        return String.valueOf(code);
    }
}
