/*
 * Plain mutable holder for one search-history record; the constructor copies its four arguments
 * into public fields without any checks.
 */
package fever;

/** A row of t_search_history: a search text in a language and when it was last searched. */
public final class SearchHistory {
    public long rowId;
    public long updateTime;
    public String history;
    public String lang;

    public SearchHistory(long rowId, long updateTime, String history, String lang) {
        this.rowId = rowId;
        this.updateTime = updateTime;
        this.history = history;
        this.lang = lang;
    }
}
