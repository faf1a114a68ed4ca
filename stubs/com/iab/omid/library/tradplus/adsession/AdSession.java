package com.iab.omid.library.tradplus.adsession;

/** Stand-in for TradPlus's copy of the IAB Open Measurement SDK (no measurement service here): a measurement session. */
public class AdSession {
    /**
     * Not in OMID's AdSession.
     */
    public boolean started;

    public void start() {
        started = true;
    }
}
