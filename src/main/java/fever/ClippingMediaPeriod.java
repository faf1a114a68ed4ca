/*
 * Wraps a child playback period and confines it to the window from startUs to endUs, where an
 * endUs of Long.MIN_VALUE leaves the end open. Most calls pass straight to the child. selectTracks
 * wraps the child's sample feeds in ClippedStream objects that point back here, and seeks,
 * discontinuities and buffered positions are checked against the window or trimmed to it. prepare
 * must run first, since it stores the callback that onPrepared and onContinueLoadingRequested
 * forward to, passing this wrapper as the source. The value -9223372036854775807L marks
 * pendingDiscontinuityUs as empty.
 */
package fever;

public final class ClippingMediaPeriod implements PlaybackPeriod, PeriodCallback {
    public PeriodCallback callback;
    public final PlaybackPeriod mediaPeriod;
    /**
     * When set, maybeThrowPrepareError throws it instead of asking the child, and continue-loading
     * requests are not forwarded.
     */
    public ClipException prepareError;
    public long pendingDiscontinuityUs;
    /**
     * Parallel to the streams array last passed to selectTracks; a slot is null where the child
     * has no stream.
     */
    public ClippedStream[] sampleStreams;
    public long startUs;
    public long endUs;

    @Override
    public final void maybeThrowPrepareError() {
        try {
            ClipException clipException = this.prepareError;
            if (clipException == null) {
                this.mediaPeriod.maybeThrowPrepareError();
            } else {
                throw clipException;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final TrackGroups getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    public ClippingMediaPeriod(PlaybackPeriod period, boolean z, long startUs, long endUs) {
        this.mediaPeriod = period;
        this.sampleStreams = new ClippedStream[0];
        // With the flag set, a discontinuity at startUs is reported on the first readDiscontinuity
        // unless selectTracks clears it.
        this.pendingDiscontinuityUs = z ? startUs : -9223372036854775807L;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final void onContinueLoadingRequested(PlaybackPeriod period) {
        if (this.prepareError != null) {
            return;
        }
        PeriodCallback periodCallback = this.callback;
        // Throws NullPointerException if prepare has not stored a callback yet.
        periodCallback.getClass();
        periodCallback.onContinueLoadingRequested(this);
    }

    @Override
    public final void onPrepared(LoadableSource source) {
        PeriodCallback periodCallback = this.callback;
        periodCallback.getClass();
        periodCallback.onPrepared(this);
    }

    @Override
    public final long readDiscontinuity() {
        if (hasPendingDiscontinuity()) {
            long pendingUs = this.pendingDiscontinuityUs;
            // Cleared before the recursive call so that call takes the child branch; the child's
            // discontinuity wins when it has one, otherwise the pending value is returned.
            this.pendingDiscontinuityUs = -9223372036854775807L;
            long readDiscontinuity = readDiscontinuity();
            return readDiscontinuity == -9223372036854775807L ? pendingUs : readDiscontinuity;
        }
        long readDiscontinuity2 = this.mediaPeriod.readDiscontinuity();
        if (readDiscontinuity2 == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        boolean z = true;
        // A reported discontinuity must lie inside the window; StateChecks.require receives false
        // for one before startUs or past a set endUs.
        StateChecks.require(readDiscontinuity2 >= this.startUs);
        long clipEndUs = this.endUs;
        if (clipEndUs != Long.MIN_VALUE && readDiscontinuity2 > clipEndUs) {
            z = false;
        }
        StateChecks.require(z);
        return readDiscontinuity2;
    }

    public final boolean hasPendingDiscontinuity() {
        return this.pendingDiscontinuityUs != -9223372036854775807L;
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        return this.mediaPeriod.continueLoading(positionUs);
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        this.mediaPeriod.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override
    public final void prepare(PeriodCallback periodCallback, long positionUs) {
        this.callback = periodCallback;
        this.mediaPeriod.prepare(this, positionUs);
    }

    @Override
    public final long selectTracks(SelectedTrack[] selections, boolean[] mayRetainStreamFlags, SampleFeed[] streams, boolean[] streamResetFlags, long positionUs) {
        // The incoming array holds this wrapper's own ClippedStream objects, so each is unwrapped
        // to its child feed before the child selects tracks.
        this.sampleStreams = new ClippedStream[streams.length];
        SampleFeed[] childStreams = new SampleFeed[streams.length];
        for (int i = 0; i < streams.length; i++) {
            ClippedStream clippedStream = (ClippedStream) streams[i];
            this.sampleStreams[i] = clippedStream;
            childStreams[i] = clippedStream != null ? clippedStream.wrappedStream : null;
        }
        long selectTracks = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
        long discontinuityUs = -9223372036854775807L;
        // The pending discontinuity is kept only when a selected format is not made of sync samples alone.
        if (hasPendingDiscontinuity() && positionUs == this.startUs && this.startUs != 0L) {
            for (SelectedTrack selection : selections) {
                if (selection != null) {
                    TrackFormat selectedFormat = selection.getSelectedFormat();
                    if (!MimeTypeRules.allSamplesAreSync(selectedFormat.sampleMimeType, selectedFormat.codecs)) {
                        discontinuityUs = selectTracks;
                        break;
                    }
                }
            }
        }
        // Example: with startUs 2000000, a pending discontinuity, positionUs 2000000 and one
        // selected format that is not all sync samples, the child's returned position becomes
        // pending; in every other case the pending value is cleared.
        this.pendingDiscontinuityUs = discontinuityUs;
        boolean z = false;
        // The child may return positionUs itself or any position inside the window.
        if (selectTracks == positionUs || (selectTracks >= this.startUs && (this.endUs == Long.MIN_VALUE || selectTracks <= this.endUs))) {
            z = true;
        }
        StateChecks.require(z);
        for (int i = 0; i < streams.length; i++) {
            if (childStreams[i] == null) {
                this.sampleStreams[i] = null;
            } else {
                ClippedStream clippedStream = this.sampleStreams[i];
                // A wrapper is reused only while its child feed is unchanged; the result is then
                // written back so the caller receives wrappers, not child feeds.
                if (clippedStream == null || clippedStream.wrappedStream != childStreams[i]) {
                    this.sampleStreams[i] = new ClippedStream(this, childStreams[i]);
                }
            }
            streams[i] = this.sampleStreams[i];
        }
        return selectTracks;
    }

    @Override
    public final long seekToUs(long positionUs) {
        // A seek drops any pending discontinuity and clears each wrapper's endOfStreamSent flag
        // before the child seeks.
        this.pendingDiscontinuityUs = -9223372036854775807L;
        for (ClippedStream clippedStream : this.sampleStreams) {
            if (clippedStream != null) {
                clippedStream.endOfStreamSent = false;
            }
        }
        long seekToUs = this.mediaPeriod.seekToUs(positionUs);
        boolean z = false;
        if (seekToUs == positionUs || (seekToUs >= this.startUs && (this.endUs == Long.MIN_VALUE || seekToUs <= this.endUs))) {
            z = true;
        }
        StateChecks.require(z);
        return seekToUs;
    }

    @Override
    public final long seekWithParameters(long positionUs, SeekTolerance seekTolerance) {
        long clipStartUs = this.startUs;
        // A seek exactly to startUs returns startUs without consulting the child.
        if (positionUs == clipStartUs) {
            return clipStartUs;
        }
        // Tolerances are clamped so the seek cannot leave the window: with startUs 1000, endUs
        // 3000, positionUs 1500 and both tolerances 2000, they become 500 before and 1500 after. A
        // new SeekTolerance is built only when either value changed.
        long toleranceBeforeUs = Objects2.constrain(seekTolerance.toleranceBeforeUs, 0L, positionUs - clipStartUs);
        long clipEndUs = this.endUs;
        long maxAfterUs = clipEndUs == Long.MIN_VALUE ? Long.MAX_VALUE : clipEndUs - positionUs;
        long toleranceAfterUs = Objects2.constrain(seekTolerance.toleranceAfterUs, 0L, maxAfterUs);
        if (!(toleranceBeforeUs == seekTolerance.toleranceBeforeUs && toleranceAfterUs == seekTolerance.toleranceAfterUs)) {
            seekTolerance = new SeekTolerance(toleranceBeforeUs, toleranceAfterUs);
        }
        return this.mediaPeriod.seekWithParameters(positionUs, seekTolerance);
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        if (bufferedPositionUs != Long.MIN_VALUE) {
            long clipEndUs = this.endUs;
            // A child position at or past a set endUs is reported as Long.MIN_VALUE, the same
            // value the child uses: with endUs 10000, a child value of 10000 gives Long.MIN_VALUE,
            // while 9999 passes through.
            if (!(clipEndUs == Long.MIN_VALUE || bufferedPositionUs < clipEndUs)) {
                return Long.MIN_VALUE;
            }
        }
        return bufferedPositionUs;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        if (nextLoadPositionUs != Long.MIN_VALUE) {
            long clipEndUs = this.endUs;
            // Same trimming as getBufferedPositionUs, applied to the next load position.
            if (!(clipEndUs == Long.MIN_VALUE || nextLoadPositionUs < clipEndUs)) {
                return Long.MIN_VALUE;
            }
        }
        return nextLoadPositionUs;
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable
        // propagates unchanged; the declared return type lets callers write throw.
        throw (T) thrown;
    }
}
