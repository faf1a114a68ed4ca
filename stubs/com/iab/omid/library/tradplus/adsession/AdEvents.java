package com.iab.omid.library.tradplus.adsession;

import com.iab.omid.library.tradplus.adsession.media.VastProperties;

/** Stand-in for TradPlus's copy of the IAB Open Measurement SDK (no measurement service here): the load and impression events of a session; they are not sent anywhere. */
public class AdEvents {
    public final AdSession session;

    private AdEvents(AdSession session) {
        this.session = session;
    }

    public static AdEvents createAdEvents(AdSession session) {
        return new AdEvents(session);
    }

    /**
     * Empty here; OMID's loaded records the event for the session.
     */
    public void loaded() {}

    public void loaded(VastProperties properties) {}
}
