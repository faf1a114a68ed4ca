/*
 * Tracks cache values through WeakEntry objects keyed by CacheKey, all tied to one ReferenceQueue.
 * The constructor starts a CleanupRunnable on a single-thread executor right away. register and
 * the map update in onEntryCleared are synchronized on the registry, while the listener call in
 * onEntryCleared runs after the lock is released.
 */
package fever;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReferenceCleanupRegistry {
    /**
     * Starts null. It must be set to a RegistryListenerImpl before onEntryCleared reaches the
     * notify step, or that call throws NullPointerException.
     */
    public RegistryListener listener;
    public final HashMap<CacheKey, WeakEntry> entries;
    public final Executor executor;
    public final boolean weakValues;
    public final ReferenceQueue refQueue;

    public ReferenceCleanupRegistry() {
        ExecutorService executorService = Executors.newSingleThreadExecutor(new NamedThreadFactory());
        this.entries = new HashMap<>();
        this.refQueue = new ReferenceQueue();
        // Always false here, and passed to every WeakEntry that register creates.
        this.weakValues = false;
        this.executor = executorService;
        executorService.execute(new CleanupRunnable(this, 13));
    }

    public final synchronized void register(CacheKey cacheKey, CacheValue cacheValue) {
        WeakEntry weakEntry = new WeakEntry(cacheKey, cacheValue, this.refQueue, this.weakValues);
        // A second register for the same key replaces the old entry. The old entry has its strong
        // reference dropped and is cleared, so onEntryCleared returns early for it.
        WeakEntry previousEntry = this.entries.put(cacheKey, weakEntry);
        if (previousEntry != null) {
            previousEntry.strongRef = null;
            previousEntry.clear();
        }
    }

    public final void onEntryCleared(WeakEntry weakEntry) {
        StrongRef strongRef;
        synchronized (this) {
            this.entries.remove(weakEntry.key);
            // Returns early unless the entry was built to retain a strong reference and still
            // holds one; that reference is read while the lock is held.
            if (!weakEntry.retainStrong || (strongRef = weakEntry.strongRef) == null) {
                return;
            }
        }
        // The listener is notified outside the lock
        CacheValue cacheValue = new CacheValue(strongRef, true, false, weakEntry.key, this.listener);
        ((RegistryListenerImpl) this.listener).notifyCleared(weakEntry.key, cacheValue);
    }
}
