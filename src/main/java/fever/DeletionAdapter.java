/*
 * Entity statement that deletes one row per entity, keyed by playId. kind chooses both the table
 * and the entity class it expects.
 */
package fever;

/** Deletes entities by key: kind 1 t_history rows, 2 t_collect rows, both by playId. */
public final class DeletionAdapter extends EntityStatement {
    public DeletionAdapter(BaseDatabase database, int kind) {
        super(database, kind);
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 1:
                return "DELETE FROM `t_history` WHERE `playId` = ?";
            case 2:
                return "DELETE FROM `t_collect` WHERE `playId` = ?";
            default:
                throw new IllegalStateException("No deletion statement of kind " + kind);
        }
    }

    @Override
    public void bindValues(SqlStatement statement, Object entity) {
        // The single placeholder gets the entity's playId. Kind 1 casts to EpisodeItem and any
        // other kind to PlayItemModel, so the entity class has to match the kind.
        statement.bindLong(1, kind == 1 ? ((EpisodeItem) entity).playId : ((PlayItemModel) entity).playId);
    }
}
