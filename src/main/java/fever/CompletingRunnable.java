/*
 * Wraps a Runnable so that its outcome is reported to the TaskCompletionSource held in the
 * completer's target field. The mode chosen at construction decides whether success is also
 * reported and whether a failure is rethrown to the thread running it.
 */
package fever;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletingRunnable implements Runnable {

    public final Runnable task;
    public final Completer completer;

    // 0 completes with a result, 1 reports and rethrows failures, others only report failures
    public final int mode;

    public CompletingRunnable(Runnable task, Completer completer, int mode) {
        this.mode = mode;
        this.task = task;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    this.task.run();
                    ((TaskCompletionSource)this.completer.target).setResult( (Object) null);
                } catch (Exception e) {
                    ((TaskCompletionSource)this.completer.target).setException(e);
                }
                break;
            case 1:
                try {
                    this.task.run();
                } catch (Exception e) {
                    ((TaskCompletionSource)this.completer.target).setException(e);
                    // Rethrowing after setException lets the executing thread see the failure too.
                    throw e;
                }
                break;
            default:
                try {
                    this.task.run();
                } catch (Exception e) {
                    ((TaskCompletionSource)this.completer.target).setException(e);
                }
                break;
        }
    }

}
