package fever;

/**
 * Stand-in for ExoPlayer's ClippingMediaSource.ClippingTimeline (no counterpart served under this
 * name): a single-period timeline limited to startUs..endUs of its window (Long.MIN_VALUE: to the
 * end).
 */
public final class ClippedTimeline extends MediaTimeline {
    private static final long TIME_UNSET = -9223372036854775807L;
    public final MediaTimeline timeline;
    public final long startUs;
    public final long endUs;
    public final long durationUs;

    public ClippedTimeline(MediaTimeline timeline, long startUs, long endUs) throws ClipException {
        this.timeline = timeline;
        if (timeline.getPeriodCount() != 1) {
            throw new ClipException(0);
        }
        WindowInfo window = timeline.getWindow(0, new WindowInfo());
        startUs = Math.max(0L, startUs);
        if (!window.isPlaceholder && startUs != 0L && !window.isSeekable) {
            throw new ClipException(1);
        }
        long resolvedEndUs = endUs == Long.MIN_VALUE ? window.durationUs : Math.max(0L, endUs);
        if (window.durationUs != TIME_UNSET) {
            if (resolvedEndUs > window.durationUs) {
                resolvedEndUs = window.durationUs;
            }
            if (startUs > resolvedEndUs) {
                throw new ClipException(2);
            }
        }
        this.startUs = startUs;
        this.endUs = resolvedEndUs;
        this.durationUs = resolvedEndUs == TIME_UNSET ? TIME_UNSET : resolvedEndUs - startUs;
    }

    @Override
    public int getWindowCount() {
        return timeline.getWindowCount();
    }

    @Override
    public WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        timeline.getWindow(0, window, 0L);
        window.positionInFirstPeriodUs += startUs;
        window.durationUs = durationUs;
        // An unset default position (TIME_UNSET) ends as 0 here: the max with startUs gives
        // startUs, and the subtraction below leaves 0. ExoPlayer keeps it unset and also shifts
        // the presentation and window start times by startUs, which this stub does not.
        window.defaultPositionUs = Math.max(window.defaultPositionUs, startUs);
        if (endUs != TIME_UNSET) {
            window.defaultPositionUs = Math.min(window.defaultPositionUs, endUs);
        }
        window.defaultPositionUs -= startUs;
        return window;
    }

    @Override
    public int getPeriodCount() {
        return timeline.getPeriodCount();
    }

    @Override
    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        timeline.getPeriod(0, period, setIds);
        long positionInClippedWindowUs = period.positionInWindowUs - startUs;
        period.durationUs = durationUs == TIME_UNSET ? TIME_UNSET : durationUs - positionInClippedWindowUs;
        period.positionInWindowUs = positionInClippedWindowUs;
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }
}
