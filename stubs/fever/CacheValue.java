package fever;

/** Stand-in for Glide's EngineResource (no counterpart served under this name): a resource with its key and whether it may be cached. */
public final class CacheValue {
    public final StrongRef resource;
    public final boolean cacheable;
    public final boolean recyclable;
    public final CacheKey key;
    public final RegistryListener listener;

    public CacheValue(StrongRef resource, boolean cacheable, boolean recyclable, CacheKey key, RegistryListener listener) {
        this.resource = resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }
}
