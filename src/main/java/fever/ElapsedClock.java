/*
 * Measures nanoseconds since this class was initialized, using System.nanoTime, which never goes
 * backwards.
 */
package fever;

public abstract class ElapsedClock {
    public static final int ZERO;
    public static final long startNanos;

    static {
        ZERO = 0;
        startNanos = System.nanoTime();
    }

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
