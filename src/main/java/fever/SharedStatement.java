/*
 * Hands out one cached compiled statement, or a new one when the cached statement is already
 * taken; subclasses supply the SQL. Every acquired statement must go back to release, which frees
 * the cached one for reuse and closes any extra.
 */
package fever;

/** One statement of a DAO, compiled on first use and reused while no other caller holds it. */
public abstract class SharedStatement {
    public final BaseDatabase database;
    public final int kind;
    private SqlStatement statement;
    private boolean inUse;

    public SharedStatement(BaseDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public abstract String createQuery();

    public synchronized SqlStatement acquire() {
        database.assertNotMainThread();
        if (inUse) {
            // Another caller holds the cached statement, so a throwaway one is compiled instead;
            // release closes it.
            return database.compileStatement(createQuery());
        }
        inUse = true;
        if (statement == null) {
            statement = database.compileStatement(createQuery());
        }
        return statement;
    }

    public synchronized void release(SqlStatement released) {
        if (released == statement) {
            inUse = false;
        } else {
            released.close();
        }
    }
}
