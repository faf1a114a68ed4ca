package fever;

import java.util.Date;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): the realtime config client's backoff: when it ends. */
public final class BackoffState {
    public final Date endTime;

    public BackoffState(Date endTime) {
        this.endTime = endTime;
    }
}
