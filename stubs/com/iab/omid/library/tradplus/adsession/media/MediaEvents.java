/*
 * Lacks OMID's playback events such as start.
 */
package com.iab.omid.library.tradplus.adsession.media;

import com.iab.omid.library.tradplus.adsession.AdSession;

/** Stand-in for TradPlus's copy of the IAB Open Measurement SDK (no measurement service here): the video events of a session. */
public class MediaEvents {
    public final AdSession session;

    private MediaEvents(AdSession session) {
        this.session = session;
    }

    public static MediaEvents createMediaEvents(AdSession session) {
        return new MediaEvents(session);
    }
}
