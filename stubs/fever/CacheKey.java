package fever;

/** Stand-in for Glide's Key (no counterpart served under this name): what a cached resource is stored under. */
public interface CacheKey {
}
