/*
 * The one operation a migration needs, running a SQL string; SqliteDatabase implements it.
 */
package fever;

/** The statements that a migration runs on the database being opened. */
public interface SqlDatabase {
    void execSQL(String sql);
}
