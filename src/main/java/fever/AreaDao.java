/*
 * Reads and writes the search history table through the given database. The two lookups bind their
 * arguments to an acquired statement and run it at once through RowQueryCallable on the calling
 * thread. Inserts go through the insertion adapter inside a transaction.
 */
package fever;

import com.ixtedex.shorttv.series.PlayDB;

import java.util.List;

/** The search history, t_search_history. */
public final class AreaDao {
    public final BaseDatabase database;
    public final InsertionAdapter insertAdapter;

    public AreaDao(PlayDB.DramaDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(this, database, 14);
    }

    /** The latest searches in lang, most recent first, at most limit. */
    public final List<SearchHistory> getRecent(String lang, int limit) {
        // There are two placeholders: lang is bound first, then the limit as a long. For example,
        // lang en with limit 10 returns up to ten rows, newest createTime first.
        PlayCountQuery query = PlayCountQuery.acquire(2, "select * from t_search_history where lang==? order by createTime desc limit ?");
        query.bindString(1, lang);
        query.bindLong(2, limit);
        return (List<SearchHistory>) new RowQueryCallable(this, query, 0).call();
    }

    /** The row of this search text in lang, or null. */
    public final SearchHistory getHistoryRecord(String history, String lang) {
        // The limit of 1 makes this a single-row lookup; the same text saved under another lang is
        // not matched.
        PlayCountQuery query = PlayCountQuery.acquire(2, "select * from t_search_history where history==? and lang==? limit 1");
        query.bindString(1, history);
        query.bindString(2, lang);
        return (SearchHistory) new RowQueryCallable(this, query, 1).call();
    }

    public final long insert(SearchHistory history) {
        // runInTransaction commits only if the insert returns; a checked exception comes back
        // wrapped in RuntimeException.
        return database.runInTransaction(() -> insertAdapter.insertAndReturnId(history));
    }
}
