package fever;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an ExoPlayer internal that fever.TaskRunnable2 names (no counterpart served under this name): builds a list of media period ids. */
public final class PeriodListBuilder {
    public final List<MediaPeriodId> ids = new ArrayList<>();

    public PeriodIdList build() {
        return new PeriodIdList(ids);
    }
}
