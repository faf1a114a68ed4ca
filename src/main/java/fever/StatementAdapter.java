/*
 * Runs inserts through one pooled statement: acquire it, bind the entity, executeInsert, then
 * release it in a finally block. The statement therefore goes back even when binding or inserting
 * throws; subclasses supply only bind.
 */
package fever;

import java.util.List;

/** A shared statement that binds one entity at a time. */
public abstract class StatementAdapter extends SharedStatement {
    public StatementAdapter(BaseDatabase database, int kind) {
        super(database, kind);
    }

    public abstract void bind(SqlStatement statement, Object entity);

    public final void insert(Object entity) {
        // The row id is discarded.
        insertAndReturnId(entity);
    }

    public final Long insertAndReturnId(Object entity) {
        SqlStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public final ResultList insertAndReturnIds(List entities) {
        return insertAndReturnIdsFromArray(entities.toArray());
    }

    public final ResultList insertAndReturnIdsFromArray(Object[] entities) {
        ResultList ids = new ResultList();
        SqlStatement statement = acquire();
        try {
            // One statement is rebound for each entity, and the ids come back in input order. An
            // empty array still acquires and releases the statement and returns an empty list.
            for (Object entity : entities) {
                bind(statement, entity);
                ids.add(statement.executeInsert());
            }
        } finally {
            release(statement);
        }
        return ids;
    }
}
