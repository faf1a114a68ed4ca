/*
 * Supplies the database's invalidation tracker watching t_log, an open helper made by the factory
 * in the DatabaseConfig, the type-converter map, and a LogDao built on first use.
 */
package com.ixtedex.shorttv.series.s_log.db;

import fever.DatabaseConfig;
import fever.InvalidationTracker;
import fever.LogDao;
import fever.OpenHelper;
import fever.OpenHelperCallback;
import fever.OpenHelperConfig;
import fever.SchemaOpenDelegate;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The generated half of LogDatabase: schema version 1, table t_log. */
public final class LogDatabase_Impl extends LogDatabase {
    public volatile LogDao logDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "t_log");
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfig config) {
        // No legacy hash of this schema is known, so the identity hash stands for both.
        OpenHelperCallback callback = new OpenHelperCallback(config, new SchemaOpenDelegate(this, 1, 2), "cd8cba78a077003d49a2649b4e174b2f", "cd8cba78a077003d49a2649b4e174b2f");
        return config.openHelperFactory.create(new OpenHelperConfig(config.context, config.name, callback, false));
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // LogDao needs no type converters, so it maps to an empty list.
        hashMap.put(LogDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final LogDao logDao() {
        // Double-checked: the volatile read skips the lock once the DAO exists, and the second
        // check under the lock stops two racing threads from each building one.
        if (this.logDao != null) {
            return this.logDao;
        }
        synchronized (this) {
            if (this.logDao == null) {
                this.logDao = new LogDao(this);
            }
            return this.logDao;
        }
    }
}
