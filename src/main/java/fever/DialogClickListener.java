/*
 * Click handler for a ConfirmDialog, picked by action: 0 calls the activity's m() and passes its d
 * field to RetryCallback.report, and any other value sets its B field to false and restarts a
 * stopped media view; both paths dismiss the dialog.
 */
package fever;

import android.view.View;

import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.vast.VastVideoConfig;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final ConfirmDialog owner;

    public DialogClickListener(ConfirmDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        switch (action)
        {
            case 0:
                // With no callback set, only the dismiss runs.
                DialogCallback holder = owner.callback;
                if (holder != null) {
                    InnerActivity activity2 = holder.activity;
                    activity2.m();
                    RetryCallback.getInstance();
                    VastVideoConfig vastVideoConfig = activity2.d;
                    RetryCallback.report(vastVideoConfig);
                }
                owner.dismiss();
                break;
            // Every action other than 0 lands here.
            default:
                DialogCallback holder2 = owner.callback;
                if (holder2 != null) {
                    InnerActivity activity = holder2.activity;
                    activity.B = false;
                    TPInnerMediaView mediaView = activity.b;
                    // start is skipped when the view is null or already playing.
                    if (mediaView != null && !mediaView.isPlaying()) {
                        activity.b.start();
                    }
                }
                owner.dismiss();
                break;
        }
    }
}
