package fever;

import com.tp.adx.sdk.ui.InnerActivity;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): shows the ADX page's conduct icon. */
public final class ConductIconTask {
    public final InnerActivity activity;

    public ConductIconTask(InnerActivity activity) {
        this.activity = activity;
    }
}
