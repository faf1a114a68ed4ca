/*
 * Holds one flag, read once when the class loads, that is true only if the system property is set
 * to "true".
 */
package fever;

/** Settings of the code's futures: whether cancellations carry a generated cause. */
public final class FutureFlags {
    public static final boolean generateCauses = Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");

    private FutureFlags() {
    }
}
