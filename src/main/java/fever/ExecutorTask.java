/*
 * Runs either a single command or the drain loop of a sequential executor. The drain claims the
 * worker state under the executor's queue lock and polls one task at a time under that lock. It
 * runs each task outside the lock and resets the state when the queue is empty. The state and
 * runCount fields are shared with the executor and written only while holding queue.
 */
package fever;

import java.util.logging.Level;

/**
 * A SequentialExecutor's runnables: its worker (built with a kind), which runs the queued tasks
 * one after another until the queue is empty, or one queued command (built with the command).
 */
public final class ExecutorTask implements Runnable {
    public final SequentialExecutor executor;
    public final Runnable command;

    /**
     * A null command makes run drain the queue instead of running a single task.
     */
    public ExecutorTask(SequentialExecutor executor, int kind) {
        this.executor = executor;
        this.command = null;
    }

    public ExecutorTask(SequentialExecutor executor, Runnable command) {
        this.executor = executor;
        this.command = command;
    }

    @Override
    public void run() {
        if (command != null) {
            command.run();
            return;
        }
        try {
            workOnQueue();
        } catch (Error e) {
            // An Error escaping a task sets the state to 1, the value it also takes when the queue
            // runs empty, and then propagates.
            synchronized (executor.queue) {
                executor.state = 1;
            }
            throw e;
        }
    }

    private void workOnQueue() {
        boolean interrupted = false;
        boolean running = false;
        try {
            while (true) {
                Runnable task;
                synchronized (executor.queue) {
                    // running stays true after the first pass, so the claim and the runCount
                    // increment happen once per drain rather than once per task.
                    if (!running) {
                        // state 4: another pass of the worker is already running
                        if (executor.state == 4) {
                            return;
                        }
                        executor.runCount++;
                        executor.state = 4;
                        running = true;
                    }
                    task = (Runnable) executor.queue.poll();
                    if (task == null) {
                        executor.state = 1;
                        return;
                    }
                }
                // Clears any interrupt before each task so it does not carry into the next;
                // finally restores the flag on exit if any was seen.
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    // A RuntimeException from a task is logged and the drain goes on with the next
                    // task; Errors still reach run.
                    SequentialExecutor.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
