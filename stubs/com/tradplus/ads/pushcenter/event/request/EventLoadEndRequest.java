package com.tradplus.ads.pushcenter.event.request;

import android.content.Context;

import com.tradplus.ads.pushcenter.event.EventBaseRequest;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the end of an ad load, with its error code and load time. */
public class EventLoadEndRequest extends EventBaseRequest {
    private String error_code;
    private String load_time;

    public EventLoadEndRequest(Context context, String eventId) {
        super(context, eventId);
    }

    public void setError_code(String errorCode) {
        this.error_code = errorCode;
    }

    public void setLoad_time(String loadTime) {
        this.load_time = loadTime;
    }
}
