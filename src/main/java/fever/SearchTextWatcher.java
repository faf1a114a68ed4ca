/*
 * Drives the search screen from its text field: every edit cancels the running search. Once the
 * edit completes, the trimmed text decides between showing history and suggestions or launching a
 * new search. The watcher reads and writes the activity's query, its concatenated adapter list and
 * the view model's search job, so those must be set up before the text changes.
 */
package fever;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;

import com.ixtedex.shorttv.series.ui.SearchActivity;

import java.util.List;

import androidx.lifecycle.ViewModelKt;

import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean z;
        String trim = StringsKt.trim((CharSequence) String.valueOf(this.activity.getBinding().editText.getText())).toString();
        boolean z2 = false;
        if (trim.length() == 0) {
            z = true;
        } else {
            z = false;
        }
        // Exactly one of ivSearch and tvCancel shows:
        // ivSearch when empty, tvCancel otherwise.
        View view = this.activity.getBinding().ivSearch;
        NullChecks.checkExpressionValue(view, "ivSearch");
        view.setVisibility(z ? View.VISIBLE : View.GONE);
        View view2 = this.activity.getBinding().ivClear;
        NullChecks.checkExpressionValue(view2, "ivClear");
        if (!z) {
            z2 = true;
        }
        view2.setVisibility(z2 ? View.VISIBLE : View.GONE);
        // Empty text restores the idle layout: the result and empty-state adapters are removed and
        // history goes first. The suggestion adapter is appended only if absent, so repeated
        // clears never add it twice.
        if (trim.length() == 0 || StringsKt.isBlank(trim)) {
            HomeFeedAdapter resultAdapter = this.activity.getResultAdapter();
            ConcatAdapter concatAdapter = this.activity.concatAdapter;
            concatAdapter.removeAdapter(resultAdapter);
            concatAdapter.removeAdapter(this.activity.emptyAdapter.getValue());
            concatAdapter.addAdapter(0, this.activity.getHistoryAdapter());
            if (!this.activity.getHistoryAdapter().history.isEmpty()) {
                // The history-shown event is posted only when there is history to display.
                Analytics.postEvent("df_search_history_show", null);
            }
            List adapters = concatAdapter.getAdapters();
            NullChecks.checkExpressionValue(adapters, "getAdapters(...)");
            if (!adapters.contains(this.activity.getSuggestAdapter())) {
                concatAdapter.addAdapter(this.activity.getSuggestAdapter());
            }
            this.activity.getBinding().searchHistoryRecycler.scrollToPosition(0);
            this.activity.query = "";
            return;
        }
        SearchActivity searchActivity = this.activity;
        // Text equal to the stored query resets the query to empty and starts no search; otherwise
        // the new text is stored and searched. For example, query "ab" followed by text "ab" again
        // gives query "" and no job, and a further "ab" would search again.
        if (NullChecks.isEqual(searchActivity.query, trim)) {
            this.activity.query = "";
        } else {
            this.activity.query = trim;
            SearchViewModel searchViewModel = this.activity.getViewModel();
            if (trim.length() != 0) {
                // Cancel any running search before starting a new one
                Job searchJob = searchViewModel.searchJob;
                if (searchJob != null) {
                    searchJob.cancel(null);
                    searchViewModel.searchJob = null;
                }
                // The new job runs in the view model's scope and is kept so that the next edit can
                // cancel it.
                searchViewModel.searchJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(searchViewModel), null, 0, new DelayedCallJob(searchViewModel, trim), 3);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int unused = SearchActivity.DEFAULT_INDEX;
        SearchViewModel searchViewModel = this.activity.getViewModel();
        // Cancels on every change, before afterTextChanged runs, so only the search launched for
        // the final text stays alive.
        Job searchJob = searchViewModel.searchJob;
        if (searchJob != null) {
            searchJob.cancel(null);
            searchViewModel.searchJob = null;
        }
    }
}
