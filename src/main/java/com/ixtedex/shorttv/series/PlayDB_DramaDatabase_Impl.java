/*
 * Concrete drama database. It sets up invalidation tracking for eight tables, an open helper built
 * from the config with an open delegate and two fixed hash strings, three automatic migrations,
 * and lazily created DAOs. Each DAO getter uses double-checked locking on this database object
 * over a volatile field, so concurrent first calls create exactly one DAO of each kind, and later
 * calls skip the lock.
 */
package com.ixtedex.shorttv.series;

import android.content.Context;

import fever.AreaDao;
import fever.DatabaseConfig;
import fever.DramaPlayDao;
import fever.InvalidationTracker;
import fever.NullChecks;
import fever.OpenHelper;
import fever.OpenHelperCallback;
import fever.OpenHelperConfig;
import fever.PlayDao;
import fever.PlayHistoryDao;
import fever.RecommendPlayDao;
import fever.SchemaMigration;
import fever.SchemaOpenDelegate;
import fever.SeriesDao;
import fever.ShortPlayDao;
import fever.TagRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlayDB_DramaDatabase_Impl extends PlayDB.DramaDatabase {
    /**
     * Each DAO field starts null and is set once, under the lock, by its getter. Volatile lets the
     * unlocked fast-path read see a fully constructed object.
     */
    public volatile DramaPlayDao primaryDao;
    public volatile AreaDao senaryDao;
    public volatile TagRepository septenaryDao;
    public volatile PlayHistoryDao secondaryDao;
    public volatile RecommendPlayDao tertiaryDao;
    public volatile ShortPlayDao octonaryDao;
    public volatile PlayDao quaternaryDao;
    public volatile SeriesDao quinaryDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, and the eight table names listed are the ones the tracker watches
        // for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "t_search_history", "t_rec_search", "t_collect", "t_history", "t_unlock", "t_short_play", "t_play_id_tag", "t_new_play");
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfig config) {
        OpenHelperCallback callback = new OpenHelperCallback(config, new SchemaOpenDelegate(this, 4, 1), "6a05ef08fa2e090332cb8bc0694b70f8", "27c539f43d95cd188c7c9383bab8c008");
        Context context = config.context;
        // The context is checked before it goes into the open helper config.
        NullChecks.checkNotNull(context, "context");
        // The helper itself comes from the factory carried in the config, built around the
        // callback above.
        return config.openHelperFactory.create(new OpenHelperConfig(context, config.name, callback, false));
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        ArrayList list = new ArrayList();
        list.add(new SchemaMigration(7));
        list.add(new SchemaMigration(8));
        list.add(new SchemaMigration(9));
        return list;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so a new empty set is returned.
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Every one of the eight DAO classes maps to an empty list, so none of them needs a type
        // converter.
        HashMap hashMap = new HashMap();
        hashMap.put(DramaPlayDao.class, Collections.emptyList());
        hashMap.put(PlayHistoryDao.class, Collections.emptyList());
        hashMap.put(AreaDao.class, Collections.emptyList());
        hashMap.put(ShortPlayDao.class, Collections.emptyList());
        hashMap.put(TagRepository.class, Collections.emptyList());
        hashMap.put(PlayDao.class, Collections.emptyList());
        hashMap.put(SeriesDao.class, Collections.emptyList());
        hashMap.put(RecommendPlayDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final PlayDao getTagDao() {
        PlayDao playDao;
        // Fast path: once the DAO exists it is returned without locking.
        if (this.quaternaryDao != null) {
            return this.quaternaryDao;
        }
        // The field is checked again under the lock, because another thread may have created it
        // between the first check and entering the block; without this second check two DAOs could
        // be built.
        synchronized (this) {
            if (this.quaternaryDao == null) {
                this.quaternaryDao = new PlayDao(this);
            }
            // Read into a local while still holding the lock, then returned after release.
            playDao = this.quaternaryDao;
        }
        return playDao;
    }

    @Override
    public final SeriesDao getSeriesDao() {
        SeriesDao seriesDao;
        // Same double-checked pattern as getTagDao, for the series DAO.
        if (this.quinaryDao != null) {
            return this.quinaryDao;
        }
        synchronized (this) {
            if (this.quinaryDao == null) {
                this.quinaryDao = new SeriesDao(this);
            }
            seriesDao = this.quinaryDao;
        }
        return seriesDao;
    }

    @Override
    public final RecommendPlayDao getLangDao() {
        RecommendPlayDao recommendPlayDao;
        // Same double-checked pattern, creating a RecommendPlayDao once.
        if (this.tertiaryDao != null) {
            return this.tertiaryDao;
        }
        synchronized (this) {
            if (this.tertiaryDao == null) {
                this.tertiaryDao = new RecommendPlayDao(this);
            }
            recommendPlayDao = this.tertiaryDao;
        }
        return recommendPlayDao;
    }

    @Override
    public final PlayHistoryDao getPlayIdTagDao() {
        PlayHistoryDao playHistoryDao;
        // Same double-checked pattern, creating a PlayHistoryDao once.
        if (this.secondaryDao != null) {
            return this.secondaryDao;
        }
        synchronized (this) {
            if (this.secondaryDao == null) {
                this.secondaryDao = new PlayHistoryDao(this);
            }
            playHistoryDao = this.secondaryDao;
        }
        return playHistoryDao;
    }

    @Override
    public final DramaPlayDao getPlayDao() {
        DramaPlayDao dramaPlayDao;
        // Same double-checked pattern, creating a DramaPlayDao once.
        if (this.primaryDao != null) {
            return this.primaryDao;
        }
        synchronized (this) {
            if (this.primaryDao == null) {
                this.primaryDao = new DramaPlayDao(this);
            }
            dramaPlayDao = this.primaryDao;
        }
        return dramaPlayDao;
    }

    @Override
    public final AreaDao getAreaDao() {
        AreaDao areaDao;
        // Same double-checked pattern, creating an AreaDao once.
        if (this.senaryDao != null) {
            return this.senaryDao;
        }
        synchronized (this) {
            if (this.senaryDao == null) {
                this.senaryDao = new AreaDao(this);
            }
            areaDao = this.senaryDao;
        }
        return areaDao;
    }

    @Override
    public final ShortPlayDao getHistoryDao() {
        ShortPlayDao shortPlayDao;
        // Same double-checked pattern, creating a ShortPlayDao once.
        if (this.octonaryDao != null) {
            return this.octonaryDao;
        }
        synchronized (this) {
            if (this.octonaryDao == null) {
                this.octonaryDao = new ShortPlayDao(this);
            }
            shortPlayDao = this.octonaryDao;
        }
        return shortPlayDao;
    }

    @Override
    public final TagRepository getUserDao() {
        TagRepository tagRepository;
        // Same double-checked pattern, creating a TagRepository once.
        if (this.septenaryDao != null) {
            return this.septenaryDao;
        }
        synchronized (this) {
            if (this.septenaryDao == null) {
                this.septenaryDao = new TagRepository(this);
            }
            tagRepository = this.septenaryDao;
        }
        return tagRepository;
    }
}
