/*
 * Combines CallableReference and FunctionMarker into one type without adding members.
 */
package fever;

public interface DualInterface extends CallableReference, FunctionMarker {
}
