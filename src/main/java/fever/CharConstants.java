/*
 * A shared lowercase hex digit table, indexed by a nibble value from 0 to 15.
 */
package fever;

/** Glide's utility constants: the hex digits that its key printing uses. */
public final class CharConstants {
    public static final char[] chars = "0123456789abcdef".toCharArray();
}
