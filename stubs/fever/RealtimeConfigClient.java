package fever;

import java.util.concurrent.Executor;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): the remote-config realtime client: whether it may connect, its backoff, clock, installations and executor. */
public class RealtimeConfigClient {
    public interface Metadata {
        BackoffState getBackoffState();
    }

    public final Metadata metadata;
    public final Platform clock;
    public final Object installations;
    public final Executor executor;
    public int retriesScheduled;

    public RealtimeConfigClient(Metadata metadata, Platform clock, Object installations, Executor executor) {
        this.metadata = metadata;
        this.clock = clock;
        this.installations = installations;
        this.executor = executor;
    }

    /** There is no config server here, so no request is made. */
    public boolean canMakeRequest() {
        return false;
    }

    public void retryLater() {
        retriesScheduled++;
    }
}
