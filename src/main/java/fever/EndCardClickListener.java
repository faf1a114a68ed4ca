/*
 * Routes clicks on parts of an InnerSecondEndCardView to the SpreadBuilder held in its field f.
 * The action fixed at construction picks the label sent with the click: 0 sends icon, 2 sends
 * title, 1 sends no label, and any other value sends button.
 */
package fever;

import android.view.View;

import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;

public final class EndCardClickListener implements View.OnClickListener {
    public final int action;
    public final InnerSecondEndCardView endCardView;

    public EndCardClickListener(InnerSecondEndCardView endCardView, int action) {
        this.action = action;
        this.endCardView = endCardView;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        InnerSecondEndCardView endCardView = this.endCardView;
        switch (action) {
            case 0: {
                // f is read at click time, so a listener set after this object was built is used.
                // When f is null, the click does nothing.
                SpreadBuilder listener = endCardView.f;
                if (listener != null) {
                    listener.onEnded("icon");
                }
                break;
            }
            case 1: {
                SpreadBuilder listener = endCardView.f;
                if (listener != null) {
                    listener.onEnded();
                }
                break;
            }
            case 2: {
                SpreadBuilder listener = endCardView.f;
                if (listener != null) {
                    listener.onEnded("title");
                }
                break;
            }
            default: {
                SpreadBuilder listener = endCardView.f;
                if (listener != null) {
                    listener.onEnded("button");
                }
                break;
            }
        }
    }
}
