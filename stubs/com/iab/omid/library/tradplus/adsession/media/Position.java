package com.iab.omid.library.tradplus.adsession.media;

/** Stand-in for TradPlus's copy of the IAB Open Measurement SDK (no measurement service here): where a video ad plays. */
public enum Position {
    /**
     * OMID has more positions.
     */
    STANDALONE
}
