/*
 * Two limits, fixed at construction.
 */
package fever;

/** Stand-in for a Firebase transport (datatransport) internal that fever.ProviderFactory builds (no counterpart served under this name): the event store's limits. */
public final class StoreConfig {
    public final long maxStorageBytes;
    public final int loadBatchSize;

    public StoreConfig(long maxStorageBytes, int loadBatchSize) {
        this.maxStorageBytes = maxStorageBytes;
        this.loadBatchSize = loadBatchSize;
    }
}
