package fever;

import java.util.HashMap;

/** Stand-in for Glide's Engine as ReferenceCleanupRegistry notifies it (no counterpart served under this name): keeps resources whose active entries were cleared, for reuse. */
public class RegistryListenerImpl implements RegistryListener {
    public final HashMap<CacheKey, CacheValue> released = new HashMap<>();

    public void notifyCleared(CacheKey key, CacheValue value) {
        onResourceReleased(key, value);
    }

    @Override
    public void onResourceReleased(CacheKey key, CacheValue value) {
        if (value.cacheable) {
            released.put(key, value);
        }
    }
}
