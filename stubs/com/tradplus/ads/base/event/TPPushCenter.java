package com.tradplus.ads.base.event;

import com.tradplus.ads.pushcenter.event.EventBaseRequest;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): keeps cross-promotion events for upload; there is no event server here, so they stay in memory. */
public class TPPushCenter {
    private static final TPPushCenter INSTANCE = new TPPushCenter();
    public final List<EventBaseRequest> crossEvents = new ArrayList<>();

    public static TPPushCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void saveCrossEvent(EventBaseRequest request) {
        crossEvents.add(request);
    }
}
