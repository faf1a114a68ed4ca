package fever;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher (no counterpart served under this name): posts each event to every listener on its handler. */
public final class SourceEventDispatcher {
    public final CopyOnWriteArrayList<SourceListenerEntry> sourceListeners;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public SourceEventDispatcher(CopyOnWriteArrayList<SourceListenerEntry> listeners, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.sourceListeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void dispatch(Consumer<MediaEventListener> event) {
        for (SourceListenerEntry entry : sourceListeners) {
            MediaEventListener listener = entry.sourceListener;
            entry.callbackHandler.post(() -> event.accept(listener));
        }
    }
}
