package com.tradplus.ads.base.common;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the ad source ids the SDK has seen. */
public class TPDataManager {
    private static final TPDataManager INSTANCE = new TPDataManager();
    public final Set<String> ids = new LinkedHashSet<>();

    public static TPDataManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putIds(String id) {
        ids.add(id);
    }
}
