/*
 * createQuery and bindValues must agree on kind: the query picks one table's UPDATE, and
 * bindValues fills its placeholders, binding the key once in SET and once in WHERE.
 */
package fever;

/** Updates entities by key: kind 1 t_short_play by rowId, 2 t_history by playId, 3 t_new_play by rowId. */
public final class UpdateAdapter extends EntityStatement {
    public final Object dao;

    public UpdateAdapter(Object dao, BaseDatabase database, int kind) {
        super(database, kind);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 1:
                // Under UPDATE OR ABORT, a constraint conflict makes SQLite abort this statement
                // and undo its changes, while earlier statements in the transaction stay.
                return "UPDATE OR ABORT `t_short_play` SET `rowId` = ?,`playId` = ?,`title` = ?,`categories` = ?,`total` = ?,`progressState` = ?,`desc` = ?,`coverImageUrl` = ?,`language` = ?,`cusTags` = ?,`isSelectTaged` = ?,`isPushed` = ?,`isNew` = ?,`rate` = ?,`isAdItem` = ? WHERE `rowId` = ?";
            case 2:
                return "UPDATE OR ABORT `t_history` SET `playId` = ?,`total` = ?,`progressState` = ?,`desc` = ?,`title` = ?,`coverImage` = ?,`language` = ?,`playCount` = ?,`createTime` = ?,`isFeedHistory` = ? WHERE `playId` = ?";
            case 3:
                return "UPDATE OR ABORT `t_new_play` SET `rowId` = ?,`playId` = ? WHERE `rowId` = ?";
            default:
                throw new IllegalStateException("No update statement of kind " + kind);
        }
    }

    @Override
    public void bindValues(SqlStatement statement, Object entity) {
        switch (kind) {
            case 1:
                InsertionAdapter.bindEpisode(statement, (Episode) entity);
                // SET uses placeholders 1 to 15, so the WHERE rowId goes at 16.
                statement.bindLong(16, ((Episode) entity).rowId);
                return;
            case 2:
                InsertionAdapter.bindEpisodeItem(statement, (EpisodeItem) entity);
                // Here SET uses placeholders 1 to 10, so the WHERE playId goes at 11.
                statement.bindLong(11, ((EpisodeItem) entity).playId);
                return;
            default:
                PlayRecord record = (PlayRecord) entity;
                // rowId is bound twice, at 1 in SET and at 3 in WHERE, so the matched row keeps
                // its key.
                statement.bindLong(1, record.rowId);
                statement.bindLong(2, record.playId);
                statement.bindLong(3, record.rowId);
        }
    }
}
