package fever;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for an ExoPlayer internal that fever.TaskRunnable2 names (no counterpart served under this name): a list of media period ids. */
public final class PeriodIdList extends ArrayList<MediaPeriodId> {
    public PeriodIdList(Collection<MediaPeriodId> ids) {
        super(ids);
    }
}
