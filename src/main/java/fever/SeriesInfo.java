/*
 * Mutable record pairing a play id with its unlock count; the constructor stores both values as
 * given.
 */
package fever;

/** A row of t_unlock: up to which episode a drama is unlocked. */
public final class SeriesInfo {
    public long playId;
    public int curLockNum;

    public SeriesInfo(long playId, int curLockNum) {
        this.playId = playId;
        this.curLockNum = curLockNum;
    }
}
