package com.tp.adx.open;

import android.content.Context;
import android.widget.FrameLayout;

import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the media view of a TradPlus ADX ad; it plays nothing, so start only marks it playing. */
public class TPInnerMediaView extends FrameLayout {
    private boolean playing;
    public AdSession adSession;
    public MediaEvents mediaEvents;

    public TPInnerMediaView(Context context) {
        super(context);
    }

    public void setMediaEvent(AdSession adSession, MediaEvents mediaEvents) {
        this.adSession = adSession;
        this.mediaEvents = mediaEvents;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void start() {
        playing = true;
    }
}
