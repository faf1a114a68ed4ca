/*
 * Keeps a set of child playback sources, keyed by caller-chosen ids, and forwards this host's
 * enable, disable, error-check and release calls to each child. attachChild wires a child in. It
 * records a ChildEntry, subscribes a relay to the child's event and session dispatchers so the
 * child's events reach this host's listeners, and then prepares the child. handler, dispatcher and
 * playerToken must be set before attachChild runs, and onReleased undoes the wiring and empties
 * the map.
 */
package fever;

import android.os.Handler;

import java.util.HashMap;

public abstract class LifecycleChildHost extends PlaybackSource {
    /**
     * Handler on which the relay receives the children's event and session callbacks; attachChild
     * fails if it is null.
     */
    public Handler handler;
    /**
     * Observer passed to each child's prepare call.
     */
    public TransferObserver dispatcher;
    /**
     * One entry per attached child, holding the child, the caller it was prepared with and its
     * relay; ids must be unique.
     */
    public final HashMap<Object, ChildEntry> childEntries = new HashMap<>();

    @Override
    public final void onDisabled() {
        // Each child is disabled with its own caller, the one it was prepared with in attachChild.
        for (ChildEntry entry : this.childEntries.values()) {
            entry.source.disable(entry.caller);
        }
    }

    @Override
    public final void onEnabled() {
        for (ChildEntry entry : this.childEntries.values()) {
            entry.source.enable(entry.caller);
        }
    }

    @Override
    public void checkForErrors() {
        for (ChildEntry entry : this.childEntries.values()) {
            entry.source.checkForErrors();
        }
    }

    @Override
    public void onReleased() {
        for (ChildEntry entry : this.childEntries.values()) {
            // The child is released first, then the relay is unsubscribed from both of the child's
            // dispatchers.
            entry.source.releaseFor(entry.caller);
            PlaybackSource source = entry.source;
            ChildEventRelay relay = entry.relay;
            source.removeEventListener(relay);
            source.removeSessionListener(relay);
        }
        // Clearing the map lets the same ids be attached again after a release.
        this.childEntries.clear();
    }

    /**
     * Hook for subclasses to adjust a long value for a given child; the base version returns it
     * unchanged.
     */
    public long adjustLong(Object childId, long j) {
        return j;
    }

    /**
     * Int counterpart of adjustLong, which also returns its input unchanged by default.
     */
    public int adjustInt(Object childId, int i) {
        return i;
    }

    public abstract MediaPeriodId createWrapper(Object childId, MediaPeriodId periodKey);

    public abstract void bindChild(Object childId, PlaybackSource child, MediaTimeline timeline);

    public final void attachChild(Object childId, PlaybackSource child) {
        HashMap<Object, ChildEntry> hashMap = this.childEntries;
        // A duplicate id fails here, before any listener is added or the child is prepared.
        Checks.checkArgument(!hashMap.containsKey(childId));
        ChildCaller caller = new ChildCaller(this, childId);
        ChildEventRelay relay = new ChildEventRelay();
        relay.host = this;
        // The relay gets its own dispatchers built over this host's listener collections, so the
        // events it forwards reach this host's listeners.
        relay.relayedEvents = new SourceEventDispatcher(this.eventDispatcher.sourceListeners, 0, null);
        relay.relayedSessions = new SessionEventDispatcher(this.sessionDispatcher.sessionListeners, 0, null);
        relay.childId = childId;
        hashMap.put(childId, new ChildEntry(child, caller, relay));
        Handler handler2 = this.handler;
        // getClass() serves as a null check: a missing handler throws a NullPointerException here
        // rather than later, when an event is delivered.
        handler2.getClass();
        SourceEventDispatcher sourceDispatcher = child.eventDispatcher;
        sourceDispatcher.getClass();
        SourceListenerEntry sourceEntry = new SourceListenerEntry();
        sourceEntry.callbackHandler = handler2;
        sourceEntry.sourceListener = relay;
        sourceDispatcher.sourceListeners.add(sourceEntry);
        Handler handler3 = this.handler;
        handler3.getClass();
        SessionEventDispatcher sessionDispatcher = child.sessionDispatcher;
        sessionDispatcher.getClass();
        SessionListenerEntry sessionEntry = new SessionListenerEntry();
        sessionEntry.sessionHandler = handler3;
        sessionEntry.sessionListener = relay;
        sessionDispatcher.sessionListeners.add(sessionEntry);
        TransferObserver observer = this.dispatcher;
        PlayerToken token = this.playerToken;
        // The host must already hold a player token, because the child is prepared with it.
        Checks.checkNotNullState(token);
        child.prepare(caller, observer, token);
        // A child added while no caller has this host enabled starts out disabled.
        if (this.enabledCallers.isEmpty()) {
            child.disable(caller);
        }
    }
}
