/*
 * A single cancel hook that cancellation callbacks invoke on whatever they guard.
 */
package fever;

/** Something that a cancellation callback cancels. */
public interface CancellationTarget {
    void cancel();
}
