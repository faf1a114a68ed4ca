package fever;

import com.tp.adx.sdk.ui.InnerActivity;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): checks whether the ADX page has shown long enough to count. */
public final class ImpressionCheckTask {
    public final InnerActivity activity;

    public ImpressionCheckTask(InnerActivity activity) {
        this.activity = activity;
    }
}
