/*
 * Holds LiveData for the search screen. loadList loads the drama catalogue once and caches it.
 * search ranks that catalogue against a query in three tiers and publishes the combined list, then
 * launches a SearchTask coroutine. loadTitles launches a RecommendPlayCoroutine on the IO
 * dispatcher. The two DAOs are created lazily on first use, and each result LiveData is one object
 * stored under two field names.
 */
package fever;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.ixtedex.shorttv.series.PlayDB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The search page's data: the history chips (tagsData, t_search_history), the suggested dramas
 * (historyData), the results (titleMatches) and the recommended drama shown as the hint
 * (recommendState, t_rec_search).
 */
public final class SearchViewModel extends ViewModel {

    public final MutableLiveData<List<SearchHistory>> tagsData = new MutableLiveData<>();
    public final MutableLiveData<List> historyData = new MutableLiveData<>();
    public final MutableLiveData<Episode> recommendState = new MutableLiveData<>();
    public Job searchJob;
    /**
     * Set by the first loadList call and reused afterwards. It stays null when both sources give
     * null, so the next call looks again.
     */
    public List cachedList;
    /**
     * Created lazily on the first getValue, so the constructor does no database work.
     */
    public final Lazy<AreaDao> tagLazy;
    public final Lazy<RecommendPlayDao> descLazy;
    public final MutableLiveData titleMatches;
    public final MutableLiveData titleMatchesLiveData;
    public final MutableLiveData descMatches;
    public final MutableLiveData descMatchesLiveData;
    public final MutableLiveData tagMatches;
    public final MutableLiveData tagMatchesLiveData;
    /**
     * The last non-empty query passed to search; an empty query leaves it unchanged.
     */
    public String lastQuery = "";

    public SearchViewModel() {
        this.tagLazy = KotlinHelpers.lazy(() -> PlayDB.INSTANCE.getDbInstance().getAreaDao());
        this.descLazy = KotlinHelpers.lazy(() -> PlayDB.INSTANCE.getDbInstance().getLangDao());
        // The *LiveData field and its partner hold the same object, so a value set through one is
        // observed through the other.
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.titleMatches = mutableLiveData;
        this.titleMatchesLiveData = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.descMatches = mutableLiveData2;
        this.descMatchesLiveData = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.tagMatches = mutableLiveData3;
        this.tagMatchesLiveData = mutableLiveData3;
    }

    /**
     * Prefers the list saved in settings and falls back to reading every play from the database.
     * An empty list is published and returned when both give null. postValue makes historyData
     * update asynchronously, so this can run off the main thread.
     */
    public final List loadList() {
        if (this.cachedList == null) {
            SettingsStore.INSTANCE.getClass();
            List<Episode> list = (List) SettingsStore.savedPlays.get();
            this.cachedList = list == null ? PlayDB.INSTANCE.getDbInstance().playDao().getAll() : list;
        }
        List list2 = this.cachedList;
        List plays = list2 == null ? new ArrayList() : list2;
        this.historyData.postValue(plays);
        return plays;
    }

    /** Shows the newest three searches in the current language. */
    public final void loadTags() {
        // Queries the DAO and calls setValue on the calling thread, so this must run on the main
        // thread.
        this.tagsData.setValue(this.tagLazy.getValue().getRecent(AppSettings.INSTANCE.getSelectedLang2(), 3));
    }

    /** Picks the next recommended drama for the hint. */
    public final void loadTitles() {
        // Uses the ViewModel scope, so the coroutine is cancelled when the ViewModel is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), 0, new RecommendPlayCoroutine(this), 2);
    }

    // Matches are grouped by match position and ranked: title first, then description, then tag index.
    public final void search(String query) {
        KotlinHelpers.checkNotNullParameter(query, "content");
        // An empty query returns at once and keeps the previous results.
        if (query.length() == 0) {
            return;
        }
        this.lastQuery = query;
        // Also posts the full list to historyData.
        List allPlays = loadList();
        // Each region id is taken as an int, widened to Long, and then used to rank the catalogue.
        Iterable<Number> iterable = (Iterable<Number>) RecommendSettings.INSTANCE.getListByRegion(NetworkClient.getRegion());
        ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(iterable, 10));
        Iterator<Number> it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Long.valueOf((long) it.next().intValue()));
        }
        ArrayList<Episode> sorted = ShortPlayRanker.sortByRank(allPlays, arrayList);
        HashMap titleMap = new HashMap();
        ArrayList titleResults = new ArrayList();
        ArrayList descResults = new ArrayList();
        for (Episode ep : sorted) {
            // Case-insensitive search within the title; e.g. the query "love" in the title "My
            // Love" gives 3, so the episode goes into bucket 3.
            int pos = StringsKt.indexOf(ep.title, query, 0, true);
            if (pos < 0) continue;
            List list = (List) titleMap.get(Integer.valueOf(pos));
            // Each bucket is copied, extended and put back, so it keeps the rank order of the
            // sorted list.
            List list2 = list != null ? CollectionUtils.toMutableList(list) : new ArrayList();
            list2.add(ep);
            titleMap.put(Integer.valueOf(pos), list2);
        }
        Set positions = titleMap.keySet();
        KotlinHelpers.checkNotNullExpressionValue(positions, "<get-keys>(...)");
        Iterable iterable2 = positions;
        // Buckets are read in ascending position order, so a title that starts with the query
        // comes before one that contains it further in.
        for (Integer pos : (List<Integer>) CollectionsKt.sorted(iterable2)) {
            List results = (List) titleMap.get(pos);
            if (results == null) continue;
            titleResults.addAll(results);
            KotlinHelpers.checkNotNullParameter("Search For Title: pos:" + pos.intValue() + "   --> " + results + " ", "logString");
        }
        // Removes the episodes equal to a title match, so description matching sees only the rest.
        List remaining = CollectionsKt.minus((Iterable) sorted, (Iterable) titleResults);
        HashMap descMap = new HashMap();
        Iterable iterable3 = remaining;
        for (Episode ep : (Iterable<Episode>) iterable3) {
            int pos = StringsKt.indexOf(ep.description, query, 0, true);
            if (pos < 0) continue;
            List list = (List) descMap.get(Integer.valueOf(pos));
            List list2 = list != null ? CollectionUtils.toMutableList(list) : new ArrayList();
            list2.add(ep);
            descMap.put(Integer.valueOf(pos), list2);
        }
        Set positions2 = descMap.keySet();
        KotlinHelpers.checkNotNullExpressionValue(positions2, "<get-keys>(...)");
        Iterable iterable4 = positions2;
        for (Integer pos : (List<Integer>) CollectionsKt.sorted(iterable4)) {
            List results = (List) descMap.get(pos);
            if (results == null) continue;
            descResults.addAll(results);
            KotlinHelpers.checkNotNullParameter("Search For Desc: pos:" + pos.intValue() + "   --> " + results + " ", "logString");
        }
        // Description matches are appended after all title matches.
        titleResults.addAll(descResults);
        // Tag matching runs only on episodes that matched neither the title nor the description.
        List remaining2 = CollectionsKt.minus(iterable3, (Iterable) descResults);
        HashMap tagMap = new HashMap();
        for (Episode ep : (List<Episode>) remaining2) {
            // Skips episodes that have no custom tags.
            if (!(!ep.customTags.isEmpty())) continue;
            int index = 0;
            for (Object tag : ep.customTags) {
                int i = index + 1;
                // The index turns negative only after int overflow, and then throwIndexOverflow
                // throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String tagName = ((WatchHistoryItem) tag).tagName;
                // A case-insensitive prefix test: the tag "Romance" matches "rom", but "Dark
                // Romance" does not.
                if (StringsKt.startsWith(tagName, query, true)) {
                    // Keyed by the first matching tag's index, so an episode is listed once.
                    List list = (List) tagMap.get(Integer.valueOf(index));
                    List list2 = list != null ? CollectionUtils.toMutableList(list) : new ArrayList();
                    list2.add(ep);
                    tagMap.put(Integer.valueOf(index), list2);
                    break;
                }
                index = i;
            }
        }
        Set positions3 = tagMap.keySet();
        KotlinHelpers.checkNotNullExpressionValue(positions3, "<get-keys>(...)");
        Iterable iterable5 = positions3;
        // Tag buckets are ordered by tag index, so a match on an episode's first tag ranks above a
        // match on a later tag.
        for (Integer pos : (List<Integer>) CollectionsKt.sorted(iterable5)) {
            List results = (List) tagMap.get(pos);
            if (results == null) continue;
            titleResults.addAll(results);
            KotlinHelpers.checkNotNullParameter("Search For TAG: pos:" + pos.intValue() + "   --> " + results + " ", "logString");
        }
        // setValue must be called on the main thread, so search must be too. titleMatches receives
        // all three tiers in order.
        this.titleMatches.setValue(titleResults);
        // The SearchTask is launched only after the ranked results have been published.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new SearchTask(this, query), 3);
    }
}
