package fever;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher (no counterpart served under this name): the DRM event listeners with their handlers. */
public final class SessionEventDispatcher {
    public final CopyOnWriteArrayList<SessionListenerEntry> sessionListeners;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public SessionEventDispatcher(CopyOnWriteArrayList<SessionListenerEntry> listeners, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.sessionListeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
