package fever;

import android.view.ViewGroup;

/** Stand-in for an androidx.transition internal (no counterpart served under this name): the scene root that running transitions are kept under. */
public final class TransitionScope {
    public final ViewGroup root;

    public TransitionScope(ViewGroup root) {
        this.root = root;
    }
}
