package fever;

import com.tp.adx.sdk.ui.InnerActivity;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the ADX page a confirm dialog answers to. */
public final class DialogCallback {
    public final InnerActivity activity;

    public DialogCallback(InnerActivity activity) {
        this.activity = activity;
    }
}
