/*
 * Base class for open callbacks; onOpen is static, with an empty body.
 */
package fever;

/** A database's open callback; the delegates call onOpen once per registered callback. */
public abstract class DatabaseCallback {
    public static void onOpen(SqliteDatabase db) {
    }
}
