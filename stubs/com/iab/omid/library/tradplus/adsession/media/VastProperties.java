package com.iab.omid.library.tradplus.adsession.media;

/** Stand-in for TradPlus's copy of the IAB Open Measurement SDK (no measurement service here): the properties of a video ad. */
public class VastProperties {
    public final boolean autoPlay;
    public final Position position;

    private VastProperties(boolean autoPlay, Position position) {
        this.autoPlay = autoPlay;
        this.position = position;
    }

    /**
     * OMID also offers a skippable-media factory; this stub does not.
     */
    public static VastProperties createVastPropertiesForNonSkippableMedia(boolean autoPlay, Position position) {
        return new VastProperties(autoPlay, position);
    }
}
