/*
 * One object fills two task roles. As a SuccessContinuation it answers any result with an already
 * completed null task. As a Continuation it copies a finished task's result or exception into the
 * TaskCompletionSource held in target. The extra fields carry what the send-or-delete step needs
 * beside that source.
 */
package fever;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/** Completes a task source from the task it follows (kind 2: the source is the target). */
public final class TaskContinuation implements Continuation, SuccessContinuation {
    public final int kind;
    public final Object target;

    /** Crashlytics' send-or-delete step: its report controller and the task it waits on. */
    public Object controller;
    public Object task;
    public Executor executor;

    public TaskContinuation(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaskContinuation(int kind, Object target, Executor executor) {
        this(kind, target);
        this.executor = executor;
    }

    /** Kind 0 sends the cached crash reports once collection is approved; none are cached in this build. */
    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }

    @Override
    public Object then(Task task) {
        // target must be a TaskCompletionSource whatever kind says, or the cast throws
        // ClassCastException; the return value is always null.
        TaskCompletionSource source = (TaskCompletionSource) target;
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            source.setException(task.getException());
        }
        return null;
    }
}
