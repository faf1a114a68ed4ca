/*
 * begin iterates a copy, so listeners may detach during it.
 */
package fever;

import java.util.ArrayList;

/**
 * Stand-in for the androidx.transition internal that ActionTask drives (no counterpart served under
 * this name): begin() runs the transition, which has no animators here and so is done at once, and
 * tells each waiting listener; a listener that has acted detaches through onActionComplete.
 */
public class Transition {
    public final ArrayList<TransitionListenerBase> listeners = new ArrayList<>();

    public void addListener(TransitionListenerBase listener) {
        listeners.add(listener);
    }

    public void begin() {
        for (TransitionListenerBase listener : new ArrayList<>(listeners)) {
            listener.apply(this);
        }
    }

    public void onActionComplete(TransitionListenerBase listener) {
        listeners.remove(listener);
    }
}
