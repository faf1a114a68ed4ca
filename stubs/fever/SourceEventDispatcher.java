/*
 * Posts each event, with this window index and period id, to every listener's handler.
 */
package fever;

import java.io.IOException;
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
            // Always posts, while ExoPlayer runs the event inline when already on the handler's
            // thread.
            entry.callbackHandler.post(() -> event.accept(listener));
        }
    }

    public void dispatchLoadStarted(SequenceCounter loadInfo, MediaLoadInfo loadData) {
        dispatch(l -> l.onLoadStarted(windowIndex, mediaPeriodId, loadInfo, loadData));
    }

    public void dispatchLoadCompleted(SequenceCounter loadInfo, MediaLoadInfo loadData) {
        dispatch(l -> l.onLoadCompleted(windowIndex, mediaPeriodId, loadInfo, loadData));
    }

    public void dispatchLoadCanceled(SequenceCounter loadInfo, MediaLoadInfo loadData) {
        dispatch(l -> l.onLoadCanceled(windowIndex, mediaPeriodId, loadInfo, loadData));
    }

    public void dispatchLoadError(SequenceCounter loadInfo, MediaLoadInfo loadData, IOException error, boolean canceled) {
        dispatch(l -> l.onLoadError(windowIndex, mediaPeriodId, loadInfo, loadData, error, canceled));
    }

    public void dispatchUpstreamDiscarded(MediaLoadInfo loadData) {
        dispatch(l -> l.onUpstreamDiscarded(windowIndex, mediaPeriodId, loadData));
    }
}
