/*
 * Posts the new favourite flag into the details live data of the activity's view model. Because
 * postValue is used, the callback may run on any thread; observers are notified later on the main
 * thread.
 */
package fever;

import com.ixtedex.shorttv.series.ui.PlayDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Told the favourite state after a toggle (kind 0); the favourite button follows it. */
public final class SaveCallback implements Function1<Boolean, Unit> {
    public final PlayDetailActivity activity;
    public final int kind;

    public SaveCallback(PlayDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean favourite) {
        activity.getViewModel().details.postValue(favourite);
        return Unit.INSTANCE;
    }
}
