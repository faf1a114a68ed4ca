/*
 * Transition listener that toggles layout suppression on a root ViewGroup: pause and cancel lift
 * it, resume reapplies it, and end lifts it unless a cancel came first, then detaches the
 * listener.
 */
package fever;

import android.view.ViewGroup;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public final class TransitionLayoutSuppressor
extends TransitionListenerAdapter {
    public final ViewGroup root;
    /**
     * Set by cancel so the end callback does not lift suppression a second time.
     */
    public boolean suppressed = false;

    public TransitionLayoutSuppressor(ViewGroup root) {
        this.root = root;
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        this.root.suppressLayout(false);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        if (!this.suppressed) {
            this.root.suppressLayout(false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        this.root.suppressLayout(true);
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        this.root.suppressLayout(false);
        this.suppressed = true;
    }
}
