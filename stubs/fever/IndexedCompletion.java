package fever;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): ends a realtime connection attempt; a failed one is retried later. */
public final class IndexedCompletion implements Continuation {
    public final int kind;
    public final RealtimeConfigClient client;
    public final Task connection;

    public IndexedCompletion(int kind, RealtimeConfigClient client, Task connection) {
        this.kind = kind;
        this.client = client;
        this.connection = connection;
    }

    @Override
    public Object then(Task task) {
        if (!connection.isSuccessful()) client.retryLater();
        return null;
    }
}
