/*
 * Handles callbacks for the search screen, one instance per callback, with kind choosing what the
 * argument is and what happens. Kind 0 takes a clicked history string and fills the search box.
 * Kinds 1 and 2 take lists and rebuild the activity's ConcatAdapter through onListChanged, and any
 * other kind takes an Episode and shows its title as the hint. Every path works on the shared
 * SearchActivity.
 */
package fever;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ConcatAdapter;

import com.ixtedex.shorttv.series.ui.SearchActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchObserver extends LambdaBase<Object> implements Function1<Object, Object> {

    public final SearchActivity activity;

    // Selects which search screen callback this instance handles
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                String it = (String) obj;
                NullChecks.checkParameter(it, "it");
                String logString = "History Click : ".concat(it);
                NullChecks.checkParameter(logString, "logString");
                this.activity.getBinding().editText.setText(it);
                // Putting the cursor at the text's length places it at the end; for "abc" the
                // selection index is 3.
                this.activity.getBinding().editText.setSelection(it.length());
                // A search is started here only when the activity's stored query already equals
                // the clicked text.
                if (NullChecks.areEqual(this.activity.query, it)) {
                    this.activity.getViewModel().search(it);
                }
                Analytics.logEvent("df_search_history_click", null);
                return Unit.INSTANCE;
            case 1:
                onListChanged((List) obj);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 also goes through onListChanged, whose own switch sends every kind except
                // 1 to the search-result branch.
                onListChanged((List) obj);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0, 1 or 2 treats the argument as an Episode.
                Episode episode = (Episode) obj;
                this.activity.getBinding().editText.setHint(episode.title);
                return Unit.INSTANCE;
        }
    }

    public SearchObserver(SearchActivity searchActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = searchActivity;
    }

    /**
     * Kind 1 replaces the history list, and any other kind rebuilds the view around search
     * results. Only kinds 1 and 2 reach this method from invoke.
     */
    public final void onListChanged(List list) {
        switch (kind) {
            case 1: {
                String logString = "History List: " + list;
                NullChecks.checkParameter(logString, "logString");
                int defaultIndex = SearchActivity.DEFAULT_INDEX;
                // The report is launched only when the adapter held no history before this update
                // and the new list is non-empty. The check runs before the contents are replaced,
                // because afterwards the adapter would no longer be empty.
                if (this.activity.getHistoryAdapter().history.isEmpty()) {
                    NullChecks.checkNotNull(list);
                    if (!list.isEmpty()) {
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), null, 0, new SearchHistoryReporter(this.activity), 3);
                    }
                }
                SearchHistoryAdapter historyAdapter = this.activity.getHistoryAdapter();
                NullChecks.checkNotNull(list);
                historyAdapter.getClass();
                ArrayList list3 = historyAdapter.history;
                // Clearing and then adding replaces the whole history, and notifyDataSetChanged
                // redraws every row.
                list3.clear();
                list3.addAll(list);
                historyAdapter.notifyDataSetChanged();
                return;
            }
            default:
                String logString2 = "Search Result List: " + list;
                NullChecks.checkParameter(logString2, "logString");
                // For an empty result, the results and history sections are removed and the
                // empty-state adapter is inserted first. Suggestions are appended only if absent,
                // so repeated empty results do not stack suggestion sections.
                if (list.isEmpty()) {
                    int defaultIndex = SearchActivity.DEFAULT_INDEX;
                    HomeFeedAdapter resultAdapter = this.activity.getResultAdapter();
                    ConcatAdapter concatAdapter = this.activity.concatAdapter;
                    concatAdapter.removeAdapter(resultAdapter);
                    concatAdapter.removeAdapter(this.activity.getHistoryAdapter());
                    concatAdapter.addAdapter(0, this.activity.emptyAdapter.getValue());
                    List adapters = concatAdapter.getAdapters();
                    NullChecks.checkExpression(adapters, "getAdapters(...)");
                    if (!adapters.contains(this.activity.getSuggestAdapter())) {
                        concatAdapter.addAdapter(this.activity.getSuggestAdapter());
                    }
                    Analytics.logEvent("df_search_empty_show", null);
                    return;
                }
                Iterable iterable = (Iterable) list;
                // The initial capacity is the list's size when it can be known, otherwise 10.
                ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(iterable, 10));
                Iterator<Episode> iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Episode next = iterator.next();
                    int defaultIndex = SearchActivity.DEFAULT_INDEX;
                    // Each result is paired with the view model's lastQuery, which is read again
                    // for every item.
                    String query = this.activity.getViewModel().lastQuery;
                    SearchResultItem searchResultItem = new SearchResultItem(next, query);
                    arrayList.add(searchResultItem);
                }
                ArrayList arrayList2 = new ArrayList();
                arrayList2.addAll(arrayList);
                int defaultIndex = SearchActivity.DEFAULT_INDEX;
                SearchHistoryAdapter historyAdapter2 = this.activity.getHistoryAdapter();
                ConcatAdapter concatAdapter2 = this.activity.concatAdapter;
                // The history, suggestion and empty-state sections are removed before the results
                // adapter is added, so the view ends up showing results.
                concatAdapter2.removeAdapter(historyAdapter2);
                concatAdapter2.removeAdapter(this.activity.getSuggestAdapter());
                concatAdapter2.removeAdapter(this.activity.emptyAdapter.getValue());
                concatAdapter2.addAdapter(this.activity.getResultAdapter());
                this.activity.getResultAdapter().setPlays(arrayList2);
                // When the adapter's item count differs from the list just passed to setPlays, a
                // runnable is posted to the content view so that it runs later on that view's
                // message queue.
                if (this.activity.getResultAdapter().items.size() != arrayList2.size()) {
                    this.activity.getBinding().contentView.post(new SwitchRunnable(this.activity, 24));
                }
                Analytics.logEvent("df_search_result_show", null);
                return;
        }
    }
}
