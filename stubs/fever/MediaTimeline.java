package fever;

/** Stand-in for ExoPlayer's Timeline (no counterpart served under this name): the windows and periods of a media source. */
public abstract class MediaTimeline {
    public abstract int getWindowCount();

    public abstract WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs);

    public final WindowInfo getWindow(int windowIndex, WindowInfo window) {
        return getWindow(windowIndex, window, 0L);
    }

    public abstract int getPeriodCount();

    public abstract PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds);

    public final PeriodInfo getPeriod(int periodIndex, PeriodInfo period) {
        return getPeriod(periodIndex, period, false);
    }

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }
}
