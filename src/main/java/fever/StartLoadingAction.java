/*
 * A no-argument callback bound to one StartLoadingActivity. Invoking it calls startPlay on that
 * activity and returns Unit.
 */
package fever;

import com.ixtedex.shorttv.series.ui.StartLoadingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The splash's end of progress: kind 1 after a quick end, kind 2 once the ad is ready; both go on to the ad or the next page. */
public final class StartLoadingAction extends LambdaBase implements Function0 {
    public final StartLoadingActivity activity;
    public final int kind;

    public StartLoadingAction(StartLoadingActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.startPlay();
        return Unit.INSTANCE;
    }
}
