/*
 * Acts as one ToggleListener that fans each change out to every listener held by a
 * ListenerRegistry.
 */
package fever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ListenerBroadcaster implements ToggleListener {
    public final ListenerRegistry owner;

    public ListenerBroadcaster(ListenerRegistry owner) {
        this.owner = owner;
    }

    /** Forwards the change to a snapshot of the owner's listeners. */
    @Override
    public final void dispatch(boolean enable) {
        CharTable.check();
        ArrayList listeners;
        // Copying under the owner's monitor lets the loop call listeners without holding the lock,
        // so a listener that changes the registry does not break the iteration.
        synchronized (owner) {
            listeners = new ArrayList((Set) owner.listeners);
        }

        Iterator listener = listeners.iterator();

        while (listener.hasNext()) {
            ((ToggleListener) listener.next()).dispatch(enable);
        }

    }
}
