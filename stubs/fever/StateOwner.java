/*
 * Exposes one state.
 */
package fever;

/** Stand-in for the AndroidX owner whose saved-state provider RestorableClassesProvider (kind 0) is (no counterpart served under this name): the state it holds. */
public interface StateOwner {
    Object getState();
}
