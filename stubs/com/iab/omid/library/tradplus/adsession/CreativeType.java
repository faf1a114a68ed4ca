package com.iab.omid.library.tradplus.adsession;

/** Stand-in for TradPlus's copy of the IAB Open Measurement SDK (no measurement service here): what kind of creative a session measures. */
public enum CreativeType {
    /**
     * OMID defines more kinds.
     */
    NATIVE_DISPLAY,
    VIDEO
}
