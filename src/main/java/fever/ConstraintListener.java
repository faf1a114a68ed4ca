/*
 * Single-method callback; the new value arrives untyped, as Object.
 */
package fever;

/** Told each new value that a ConstraintTracker reads. */
public interface ConstraintListener {
    void onConstraintChanged(Object newValue);
}
