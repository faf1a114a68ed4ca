package com.tradplus.ads.pushcenter.event.request;

import android.content.Context;

import com.tradplus.ads.pushcenter.event.EventBaseRequest;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the end of an ad show. */
public class EventShowEndRequest extends EventBaseRequest {
    public EventShowEndRequest(Context context, String eventId) {
        super(context, eventId);
    }
}
