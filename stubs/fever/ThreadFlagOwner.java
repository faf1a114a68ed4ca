/*
 * Untyped per-thread Boolean.
 */
package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): an owner of a per-thread flag (a ThreadLocal). */
public final class ThreadFlagOwner {
    public final Object threadFlag = new ThreadLocal<Boolean>();
}
