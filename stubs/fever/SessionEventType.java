/*
 * Defines only SESSION_START.
 */
package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): the kinds of session event. */
public enum SessionEventType {
    SESSION_START
}
