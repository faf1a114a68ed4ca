package fever;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the ADX report/resume dialog and its callback. */
public class ConfirmDialog extends Dialog {
    public DialogCallback callback;

    public ConfirmDialog(Context context) {
        super(context);
    }
}
