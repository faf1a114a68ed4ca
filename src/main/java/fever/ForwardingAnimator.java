/*
 * Wraps one playback source and exposes it as this source's only child. Timeline, media item and
 * single-window queries go straight to it. Preparing stores the transfer observer, obtains a
 * handler and attaches the wrapped source under a null id. Ids, positions and indices pass through
 * unchanged, and each child timeline is handed to onValue.
 */
package fever;

public abstract class ForwardingAnimator extends LifecycleChildHost {
    public final PlaybackSource mediaSource;

    public ForwardingAnimator(PlaybackSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    @Override
    public final MediaTimeline initialTimeline() {
        return this.mediaSource.initialTimeline();
    }

    @Override
    public final MediaEntry mediaItem() {
        return this.mediaSource.mediaItem();
    }

    @Override
    public final boolean isSingleWindow() {
        return this.mediaSource.isSingleWindow();
    }

    @Override
    public final void prepareSource(TransferObserver transfer) {
        this.dispatcher = transfer;
        this.handler = SortConstants2.handlerFor(null);
        applyToSelf();
    }

    @Override
    public final MediaPeriodId createWrapper(Object id, MediaPeriodId period) {
        // Child ids are cast to Void, so only the null id used by applyToSelf is accepted; any
        // other object would throw a ClassCastException.
        Void identity = (Void) id;
        return this.wrapResult(period);
    }

    @Override
    public final long adjustLong(Object id, long position) {
        Void identity = (Void) id;
        return position;
    }

    @Override
    public final int adjustInt(Object id, int index) {
        return index;
    }

    @Override
    public final void bindChild(Object id, PlaybackSource mediaSource, MediaTimeline timeline) {
        Void identity = (Void) id;
        this.onValue(timeline);
    }

    public MediaPeriodId wrapResult(MediaPeriodId period) {
        return period;
    }

    public void applyToSelf() {
        this.attachChild(null, this.mediaSource);
    }

    public abstract void onValue(MediaTimeline timeline);
}
