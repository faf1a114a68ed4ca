/*
 * Describes one cached range as a key with a starting byte position and a length, all fixed at
 * construction.
 */
package fever;

/** ExoPlayer's CacheSpan: a cached byte range of a key. */
public class CacheSpan {
    public final String key;
    public final long position;
    public final long length;

    public CacheSpan(String key, long position, long length) {
        this.key = key;
        this.position = position;
        this.length = length;
    }
}
