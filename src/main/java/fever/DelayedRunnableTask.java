/*
 * Timed task wrapping a Runnable: the constructor's long goes to the TimedTask base, and running
 * the task runs the wrapped Runnable.
 */
package fever;

public final class DelayedRunnableTask extends TimedTask {
    public final Runnable task;

    public DelayedRunnableTask(final Runnable task, final long n) {
        super(n);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        // The wrapped Runnable's own text follows the base description with no separator.
        stringBuilder.append(this.task);
        return stringBuilder.toString();
    }
}
