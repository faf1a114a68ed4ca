/*
 * Static helpers over a Cursor and a view tree, plus a timestamp shared by the callers that
 * debounce clicks. The private constructor means no instance can be made.
 */
package fever;

import android.content.Context;
import android.database.Cursor;

/** Cursor column lookups. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    /**
     * columnIndex and getColumnIndex both go to the throwing lookup. So, unlike
     * Cursor.getColumnIndex, a missing column throws IllegalArgumentException instead of returning
     * -1.
     */
    public static int columnIndex(Cursor cursor, String name) {
        return getColumnIndexOrThrow(cursor, name);
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return getColumnIndexOrThrow(cursor, name);
    }

    /** The view with id under root (root itself included), or null. */
    public static android.view.View findChildViewById(int id, android.view.View root) {
        // ViewBindings takes the root first and the id second, the reverse of this method's
        // parameter order.
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }

    /** The emoji font config for context; there is no downloadable-font provider on this device, so none. */
    public static EmojiFontConfig createFontConfig(Context context) {
        return null;
    }

    /** When the last debounced click was taken (the feed's and the lists' clicks share it). */
    public static long lastClickTime;
}
