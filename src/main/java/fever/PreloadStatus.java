/*
 * NONE is declared first, so its ordinal is 0, and the others follow in declaration order.
 */
package fever;

/** State of one preload request. */
public enum PreloadStatus {
    NONE,
    LOADING,
    LOAD_FAILED,
    LOAD_SUCCESS
}
