/*
 * Single-method callback; level carries the platform's trim-memory level value.
 */
package fever;

/** Told of each trim-memory level that the registry passes on. */
public interface OnTrimMemoryListener {
    void onTrimMemory(int level);
}
