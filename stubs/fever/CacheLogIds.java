package fever;

/** Stand-in for the video engine's log module ids (no video engine SDK here): the cache module's. */
public final class CacheLogIds {
    public static final int MODULE_ID = 1;

    private CacheLogIds() {
    }
}
