/*
 * Callers set options on the public fields, then build loads the generated class by reflection,
 * picks an open helper factory, merges the migrations and calls init once. migrations is copied at
 * build time, while callbacks is handed on as the same list.
 */
package fever;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Builds the generated implementation of a database class, named <Outer_Inner>_Impl. */
public final class DatabaseBuilder {
    public final Context context;
    public final Class klass;
    public final String name;
    public boolean allowMainThreadQueries;
    public OpenHelperFactory openHelperFactory;
    public final List<Migration> migrations = new ArrayList<>();
    public final List<DatabaseCallback> callbacks = new ArrayList<>();

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public BaseDatabase build() {
        String packageName = klass.getPackage() == null ? "" : klass.getPackage().getName();
        String fullName = klass.getCanonicalName();
        // Drops the package and keeps the nesting: a.b.Outer.Inner becomes Outer.Inner, then
        // Outer_Inner_Impl in package a.b.
        String simpleName = packageName.isEmpty() ? fullName : fullName.substring(packageName.length() + 1);
        String implName = simpleName.replace('.', '_') + "_Impl";
        BaseDatabase database;
        try {
            // Loaded and initialized with the database class's own loader; a missing class or
            // constructor ends in the RuntimeException that names implName.
            database = (BaseDatabase) Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + klass.getCanonicalName() + ": " + implName, e);
        }
        OpenHelperFactory factory = openHelperFactory;
        if (factory == null) {
            factory = config -> new DatabaseOpenHelper(config.context, config.name, config.callback, config.useNoBackupDirectory);
        }
        List<Migration> allMigrations = new ArrayList<>(migrations);
        // Explicit migrations come first; findMigrationPath chooses by version, and list order
        // only decides between candidates with equal versions, where the earlier one wins.
        allMigrations.addAll(database.getAutoMigrations(new LinkedHashMap()));
        database.init(new DatabaseConfig(context, name, factory, allMigrations, callbacks, allowMainThreadQueries));
        return database;
    }
}
