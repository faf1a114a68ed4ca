package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): the base type of a process description in session and crash reports. */
public abstract class ProcessDetails {
}
