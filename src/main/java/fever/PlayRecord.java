/*
 * A plain holder for one t_new_play row, which PlayDao.getAll builds from the rowId and playId
 * columns.
 */
package fever;

/** A row of t_new_play: a drama counted as new. */
public final class PlayRecord {
    public long rowId;
    public long playId;

    public PlayRecord(long rowId, long playId) {
        this.rowId = rowId;
        this.playId = playId;
    }
}
