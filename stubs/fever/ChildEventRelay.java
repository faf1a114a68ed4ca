package fever;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer's CompositeMediaSource.ForwardingEventListener (no counterpart served
 * under this name): passes a child's load and DRM session events on to the host's listeners, with the child's
 * window index and period id mapped into the host's terms.
 */
public final class ChildEventRelay implements MediaEventListener, DrmEventListener {
    public LifecycleChildHost host;
    public Object childId;
    public SourceEventDispatcher relayedEvents;
    public SessionEventDispatcher relayedSessions;

    private int window(int windowIndex) {
        return host.adjustInt(childId, windowIndex);
    }

    private MediaPeriodId period(MediaPeriodId id) {
        // ExoPlayer ignores an event whose child period id maps to no host period; this relay
        // dispatches every event it gets.
        return id == null ? null : host.createWrapper(childId, id);
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaPeriodId periodId, SequenceCounter loadInfo, MediaLoadInfo loadData) {
        int w = window(windowIndex);
        MediaPeriodId p = period(periodId);
        // ExoPlayer also shifts the load data's media times into the host's terms; here loadData
        // is passed on unchanged.
        relayedEvents.dispatch(l -> l.onLoadStarted(w, p, loadInfo, loadData));
    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaPeriodId periodId, SequenceCounter loadInfo, MediaLoadInfo loadData) {
        int w = window(windowIndex);
        MediaPeriodId p = period(periodId);
        relayedEvents.dispatch(l -> l.onLoadCompleted(w, p, loadInfo, loadData));
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaPeriodId periodId, MediaLoadInfo loadData) {
        int w = window(windowIndex);
        MediaPeriodId p = period(periodId);
        relayedEvents.dispatch(l -> l.onUpstreamDiscarded(w, p, loadData));
    }

    @Override
    public void onLoadError(int windowIndex, MediaPeriodId periodId, SequenceCounter loadInfo, MediaLoadInfo loadData, IOException error, boolean canceled) {
        int w = window(windowIndex);
        MediaPeriodId p = period(periodId);
        relayedEvents.dispatch(l -> l.onLoadError(w, p, loadInfo, loadData, error, canceled));
    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaPeriodId periodId, SequenceCounter loadInfo, MediaLoadInfo loadData) {
        int w = window(windowIndex);
        MediaPeriodId p = period(periodId);
        relayedEvents.dispatch(l -> l.onLoadCanceled(w, p, loadInfo, loadData));
    }

    @Override
    public void onStarted(int windowIndex, MediaPeriodId periodId) {
        int w = window(windowIndex);
        MediaPeriodId p = period(periodId);
        relayedSessions.dispatch(l -> l.onStarted(w, p));
    }

    @Override
    public void onCompleted(int windowIndex, MediaPeriodId periodId) {
        int w = window(windowIndex);
        MediaPeriodId p = period(periodId);
        relayedSessions.dispatch(l -> l.onCompleted(w, p));
    }

    @Override
    public void onFailed(int windowIndex, MediaPeriodId periodId, Exception error) {
        int w = window(windowIndex);
        MediaPeriodId p = period(periodId);
        relayedSessions.dispatch(l -> l.onFailed(w, p, error));
    }

    @Override
    public void onProgress(int windowIndex, MediaPeriodId periodId, int state) {
        int w = window(windowIndex);
        MediaPeriodId p = period(periodId);
        relayedSessions.dispatch(l -> l.onProgress(w, p, state));
    }

    @Override
    public void onCanceled(int windowIndex, MediaPeriodId periodId) {
        int w = window(windowIndex);
        MediaPeriodId p = period(periodId);
        relayedSessions.dispatch(l -> l.onCanceled(w, p));
    }

    @Override
    public void onRemoved(int windowIndex, MediaPeriodId periodId) {
        int w = window(windowIndex);
        MediaPeriodId p = period(periodId);
        relayedSessions.dispatch(l -> l.onRemoved(w, p));
    }
}
