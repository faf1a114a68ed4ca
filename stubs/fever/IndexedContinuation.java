package fever;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): continues the realtime connection once the installation id and token are in; gives the token task. */
public final class IndexedContinuation implements Continuation {
    public final int kind;
    public final RealtimeConfigClient client;
    public final Task idTask;
    public final Task tokenTask;

    public IndexedContinuation(int kind, RealtimeConfigClient client, Task idTask, Task tokenTask) {
        this.kind = kind;
        this.client = client;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
    }

    @Override
    public Object then(Task task) {
        return tokenTask;
    }
}
