package fever;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Stand-in for ExoPlayer's BaseMediaSource (no counterpart served under this name): a source of
 * media periods that callers prepare, enable, disable and release; it keeps its listener lists
 * and hands each new timeline to its callers.
 */
public abstract class PlaybackSource {
    public final ArrayList<ChildCaller> callers = new ArrayList<>();
    public final HashSet<ChildCaller> enabledCallers = new HashSet<>();
    public final SourceEventDispatcher eventDispatcher = new SourceEventDispatcher(new java.util.concurrent.CopyOnWriteArrayList<>(), 0, null);
    public final SessionEventDispatcher sessionDispatcher = new SessionEventDispatcher(new java.util.concurrent.CopyOnWriteArrayList<>(), 0, null);
    public PlayerToken playerToken;
    public MediaTimeline timeline;

    public abstract MediaEntry mediaItem();

    public MediaTimeline initialTimeline() {
        return null;
    }

    public boolean isSingleWindow() {
        return true;
    }

    public abstract void prepareSource(TransferObserver transfer);

    public abstract PlaybackPeriod createPeriod(MediaPeriodId id, BufferAllocator allocator, long startPositionUs);

    public abstract void releasePeriod(PlaybackPeriod period);

    public void onEnabled() {
    }

    public void onDisabled() {
    }

    public void onReleased() {
    }

    public void checkForErrors() {
    }

    public void maybeThrowSourceInfoRefreshError() throws IOException {
        checkForErrors();
    }

    public void releaseSourceInternal() {
        onReleased();
    }

    /** Records the timeline and hands it to every caller. */
    public final void publishTimeline(MediaTimeline timeline) {
        this.timeline = timeline;
        for (ChildCaller caller : callers) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    /**
     * ExoPlayer also requires every call on the first call's looper and sets the player id each
     * time; this stub tracks no looper and keeps only the first token.
     */
    public final void prepare(ChildCaller caller, TransferObserver transfer, PlayerToken token) {
        callers.add(caller);
        if (playerToken == null) {
            playerToken = token;
            enabledCallers.add(caller);
            prepareSource(transfer);
        } else if (timeline != null) {
            enable(caller);
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    /**
     * ExoPlayer first checks that the source was prepared, with a looper set; this stub enables
     * without that check.
     */
    public final void enable(ChildCaller caller) {
        boolean wasDisabled = enabledCallers.isEmpty();
        enabledCallers.add(caller);
        if (wasDisabled) {
            onEnabled();
        }
    }

    public final void disable(ChildCaller caller) {
        boolean wasEnabled = !enabledCallers.isEmpty();
        enabledCallers.remove(caller);
        if (wasEnabled && enabledCallers.isEmpty()) {
            onDisabled();
        }
    }

    public final void releaseFor(ChildCaller caller) {
        callers.remove(caller);
        if (callers.isEmpty()) {
            playerToken = null;
            timeline = null;
            enabledCallers.clear();
            releaseSourceInternal();
        } else {
            disable(caller);
        }
    }

    public final void removeEventListener(MediaEventListener listener) {
        eventDispatcher.sourceListeners.removeIf(entry -> entry.sourceListener == listener);
    }

    public final void removeSessionListener(DrmEventListener listener) {
        sessionDispatcher.sessionListeners.removeIf(entry -> entry.sessionListener == listener);
    }
}
