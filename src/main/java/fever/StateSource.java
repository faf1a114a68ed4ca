/*
 * Maps a dispatch key to its resolved value through one lookup.
 */
package fever;

/** Resolves dispatch keys to values; also the saved state that ParcelableData wraps. */
public interface StateSource {
    ResolvedValue resolve(DispatchKey key);
}
