package fever;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher (no counterpart served under this name): the DRM event listeners with their handlers; posts each event to every listener on its handler. */
public final class SessionEventDispatcher {
    public final CopyOnWriteArrayList<SessionListenerEntry> sessionListeners;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public SessionEventDispatcher(CopyOnWriteArrayList<SessionListenerEntry> listeners, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.sessionListeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void dispatch(Consumer<DownloadListener> event) {
        for (SessionListenerEntry entry : sessionListeners) {
            DownloadListener listener = entry.sessionListener;
            // Always posts the event to the handler, even when called on that handler's own
            // thread; ExoPlayer's dispatcher uses Util.postOrRun, which runs it at once there.
            entry.sessionHandler.post(() -> event.accept(listener));
        }
    }

    public void dispatchStarted() {
        dispatch(l -> l.onStarted(windowIndex, mediaPeriodId));
    }

    public void dispatchCompleted() {
        dispatch(l -> l.onCompleted(windowIndex, mediaPeriodId));
    }

    public void dispatchFailed(Exception error) {
        dispatch(l -> l.onFailed(windowIndex, mediaPeriodId, error));
    }

    public void dispatchProgress(int state) {
        dispatch(l -> l.onProgress(windowIndex, mediaPeriodId, state));
    }

    public void dispatchCanceled() {
        dispatch(l -> l.onCanceled(windowIndex, mediaPeriodId));
    }

    public void dispatchRemoved() {
        dispatch(l -> l.onRemoved(windowIndex, mediaPeriodId));
    }
}
