/*
 * Forwards each state change to the compat listener; equality and hash follow that listener.
 */
package fever;

import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

/** Stand-in for androidx.core's TouchExplorationStateChangeListenerWrapper (private there): the platform listener over a compat one, equal to any wrapper of the same listener so it can be removed. */
public final class TouchExplorationListenerWrapper implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityManagerCompat.TouchExplorationStateChangeListener listener;

    public TouchExplorationListenerWrapper(AccessibilityManagerCompat.TouchExplorationStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        listener.onTouchExplorationStateChanged(enabled);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TouchExplorationListenerWrapper && listener.equals(((TouchExplorationListenerWrapper) other).listener);
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
