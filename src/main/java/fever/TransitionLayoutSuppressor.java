package fever;

import android.view.ViewGroup;

/**
 * Turns layout suppression of root off on pause, cancel and end, and back on when the transition
 * resumes.
 */
public final class TransitionLayoutSuppressor
extends TransitionAdapter {
    public final ViewGroup root;
    public boolean suppressed = false;

    public TransitionLayoutSuppressor(ViewGroup root) {
        this.root = root;
    }

    @Override
    public final void onTransitionPause() {
        MiscUtils.setLayoutSuppressedCompat(this.root, false);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // After a cancel, suppression was already lifted, so end skips doing it again.
        if (!this.suppressed) {
            MiscUtils.setLayoutSuppressedCompat(this.root, false);
        }
        // Detaches so this listener is called for only one run of the transition.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionResume() {
        MiscUtils.setLayoutSuppressedCompat(this.root, true);
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        MiscUtils.setLayoutSuppressedCompat(this.root, false);
        this.suppressed = true;
    }
}
