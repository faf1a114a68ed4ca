package fever;

/** Stand-in for Glide's EngineResource.ResourceListener (no counterpart served under this name): told when a resource is released. */
public interface RegistryListener {
    void onResourceReleased(CacheKey key, CacheValue value);
}
