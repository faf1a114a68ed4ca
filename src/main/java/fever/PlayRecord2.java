/*
 * An immutable holder for the drama id of one t_rec_search row.
 */
package fever;

/** A row of t_rec_search: a drama already shown as the search hint. */
public final class PlayRecord2 {
    public final long playId;

    public PlayRecord2(long playId) {
        this.playId = playId;
    }
}
