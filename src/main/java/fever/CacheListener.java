package fever;

public interface CacheListener {

    /**
     * Called when the cache is initialized.
     */
    void onCacheInitialized();

    /**
     * Called when a span is added.
     *
     * @param cache The source of the event.
     * @param span The added span.
     */
    void onSpanAdded(Cache cache, CacheSpan span);

    /**
     * Called when a span is removed.
     *
     * @param cache The source of the event.
     * @param span The removed span.
     */
    void onSpanRemoved(Cache cache, CacheSpan span);

    /**
     * Called when an existing span is replaced by an updated one.
     *
     * @param cache The source of the event.
     * @param oldSpan The old span.
     * @param newSpan The new span.
     */
    void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan);

    /**
     * Whether this listener needs onSpanTouched events when a span is replaced.
     */
    boolean requiresCacheSpanTouches();

    /**
     * Called with the key plus the position and length of the file being started.
     */
    void onStartFile(Cache cache, String key, long position, long length);
}
