/*
 * Shared statement that clears a whole table, with the SQL text chosen by kind.
 */
package fever;

/** A statement that empties a table: kind 0 t_short_play, 2 t_rec_search. */
public final class DeleteAdapter extends SharedStatement {
    public DeleteAdapter(BaseDatabase database, int kind) {
        super(database, kind);
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                return "delete from t_short_play";
            case 2:
                return "delete from t_rec_search";
            default:
                // Any other kind, e.g. 1, has no table and fails with IllegalStateException.
                throw new IllegalStateException("No delete statement of kind " + kind);
        }
    }
}
