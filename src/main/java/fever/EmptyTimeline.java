package fever;

/**
 * A timeline with no windows and no periods: the counts are zero, looking up any period uid
 * returns -1, and every index-based lookup throws IndexOutOfBoundsException, because no index is
 * ever in range.
 */
public final class EmptyTimeline extends MediaTimeline {
    @Override
    public final int getIndexOfPeriod(Object obj) {
        // -1 signals "not found" for every uid, null included.
        return -1;
    }

    @Override
    public final PeriodInfo getPeriod(int i, PeriodInfo period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final WindowInfo getWindow(int i, WindowInfo window, long positionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }
}
