package fever;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** Stand-in for Glide's ActiveResources.ResourceWeakReference (package-private there): a weak reference to an active resource, with its key and, when cacheable, a strong reference to its content. */
public final class WeakEntry extends WeakReference<CacheValue> {
    public final CacheKey key;
    public final boolean retainStrong;
    public StrongRef strongRef;

    public WeakEntry(CacheKey key, CacheValue value, ReferenceQueue queue, boolean weakValues) {
        super(value, queue);
        this.key = key;
        this.retainStrong = value.cacheable && !weakValues;
        this.strongRef = retainStrong ? value.resource : null;
    }
}
