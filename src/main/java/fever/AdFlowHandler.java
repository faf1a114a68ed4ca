/*
 * Extends AdCache with one TradPlusAdLoader per ad format, each built with this cache and its own
 * small integer. It also cleans up stale preloads for each ad type.
 */
package fever;

import java.util.List;

/** The TradPlus ad cache with a loader per ad type. */
public final class AdFlowHandler extends AdCache {
    /** A preload still loading after this long is taken as lost. */
    public static final long LOAD_TIMEOUT_MILLIS = 60_000L;

    public final AdPlatform adPlatform = AdPlatform.TRAD_PLUS;
    public final TradPlusAdLoader splashShowState = new TradPlusAdLoader(this, 1);
    public final TradPlusAdLoader rewardShowState = new TradPlusAdLoader(this, 3);
    public final TradPlusAdLoader videoShowState = new TradPlusAdLoader(this, 2);
    public final TradPlusAdLoader nativeShowState = new TradPlusAdLoader(this, 0);

    /**
     * Drops the type's preloads that never reported back, so they no longer count against the
     * loading limit. Shown ads stay: their platform callbacks still look them up.
     */
    public void initForType(AdType adType) {
        List<AdLoader> loaders = pendingActions.get(adType);
        if (loaders != null) {
            long now = System.currentTimeMillis();
            // The age must be strictly greater than the timeout. A loader started at 1,000 ms and
            // still LOADING is removed at 61,001 ms but kept at 61,000. Finished loaders always
            // stay, and a type with no list leaves nothing to do.
            loaders.removeIf(loader -> loader.status == PreloadStatus.LOADING && now - loader.startTime > LOAD_TIMEOUT_MILLIS);
        }
    }
}
