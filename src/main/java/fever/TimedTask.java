/*
 * nanoTime is mutable and is the only state; toString shows it, so a task due at 500 prints
 * Delayed[nanos=500].
 */
package fever;

/** A task due at a point of the event loop's clock, in nanoseconds (kotlinx's DelayedTask). */
public abstract class TimedTask implements Runnable {
    public long nanoTime;

    public TimedTask(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanoTime + ']';
    }
}
