/*
 * Receives the favourite rows from WatchRecordStore.loadRecord off the main thread, which is why
 * it uses postValue.
 */
package fever;

import com.ixtedex.shorttv.series.ui.PlayDetailActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Told the favourite rows of the play on screen (kind 0): the favourite button follows them. */
public final class WatchRecordCallback implements Function1<List<PlayItemModel>, Unit> {
    public final PlayDetailActivity activity;
    public final int kind;

    public WatchRecordCallback(PlayDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(List<PlayItemModel> rows) {
        // An empty list posts false, and one or more rows post true.
        activity.getViewModel().details.postValue(!rows.isEmpty());
        return Unit.INSTANCE;
    }
}
