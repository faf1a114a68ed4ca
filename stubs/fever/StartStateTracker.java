/*
 * One started flag.
 */
package fever;

/** Stand-in for an AndroidX lifecycle internal (no counterpart served under this name): whether its owner is started. */
public final class StartStateTracker {
    public boolean started;
}
