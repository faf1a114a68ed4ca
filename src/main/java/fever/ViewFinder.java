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

    public static int columnIndex(Cursor cursor, String name) {
        return getColumnIndexOrThrow(cursor, name);
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return getColumnIndexOrThrow(cursor, name);
    }

    /** The emoji font config for context; there is no downloadable-font provider on this device, so none. */
    public static EmojiFontConfig createFontConfig(Context context) {
        return null;
    }
}
