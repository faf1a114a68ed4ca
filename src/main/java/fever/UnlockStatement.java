/*
 * Supplies the SQL and bindings for rows of t_unlock keyed by playId: kind 0 deletes a row, and
 * any other kind updates one, aborting on conflict.
 */
package fever;

import com.ixtedex.shorttv.series.PlayDB;

public final class UnlockStatement extends EntityStatement {
    public final int kind;

    public UnlockStatement(PlayDB.DramaDatabase dramaDatabase, int i) {
        super(dramaDatabase, 0);
        this.kind = i;
    }

    @Override
    public final void bindValues(SqlStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                SeriesInfo seriesInfo = (SeriesInfo) obj;
                // Only the key is bound for the delete.
                statement.bindLong(1, seriesInfo.playId);
                return;
            default:
                // The update binds playId twice, once as the new value and once in the WHERE
                // clause; for example, playId 42 and curLockNum 3 bind 42, 3, 42.
                SeriesInfo seriesInfo2 = (SeriesInfo) obj;
                statement.bindLong(1, seriesInfo2.playId);
                statement.bindLong(2, seriesInfo2.curLockNum);
                statement.bindLong(3, seriesInfo2.playId);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `t_unlock` WHERE `playId` = ?";
            default:
                return "UPDATE OR ABORT `t_unlock` SET `playId` = ?,`curLockNum` = ? WHERE `playId` = ?";
        }
    }
}
