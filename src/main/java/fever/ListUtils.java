package fever;

import android.content.Context;

public final class ListUtils {
    private ListUtils() {
    }

    public static DatabaseBuilder databaseBuilder(Context context, Class klass, String name) {
        return new DatabaseBuilder(context, klass, name);
    }
}
