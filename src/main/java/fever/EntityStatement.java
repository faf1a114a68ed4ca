/*
 * Runs one pooled update or delete statement over entities. A subclass binds each entity's values,
 * and handleMultiple adds up the rows that each execution reports.
 */
package fever;

/** A shared update or delete statement keyed by the entity; handle returns the rows changed. */
public abstract class EntityStatement extends SharedStatement {
    public EntityStatement(BaseDatabase database, int kind) {
        super(database, kind);
    }

    public abstract void bindValues(SqlStatement statement, Object entity);

    public final int handle(Object entity) {
        return handleMultiple(new Object[]{entity});
    }

    public final int handleMultiple(Object[] entities) {
        // The statement is acquired once for the whole batch and released in finally, even when a
        // bind or execute throws; an empty array returns 0.
        SqlStatement statement = acquire();
        try {
            int total = 0;
            for (Object entity : entities) {
                bindValues(statement, entity);
                total += statement.executeUpdateDelete();
            }
            return total;
        } finally {
            release(statement);
        }
    }
}
