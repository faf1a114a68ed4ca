/*
 * A plain mutable holder: both modes start at PER_POS_ID and all four limits at 1, and callers may
 * change any field.
 */
package fever;

/**
 * Limits of the ad cache. Mode PER_TYPE counts loads and cached ads per ad type, PER_POS_ID per
 * position id.
 */
public final class AdCacheConfig {
    public enum Mode {
        PER_TYPE,
        PER_POS_ID
    }

    public Mode loadMode = Mode.PER_POS_ID;
    public Mode showMode = Mode.PER_POS_ID;
    public int loadingLimitPerScene = 1;
    public int loadingLimitPerPos = 1;
    public int cacheLimitPerScene = 1;
    public int cacheLimitPerPos = 1;
}
