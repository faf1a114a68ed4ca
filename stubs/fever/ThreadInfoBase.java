package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): the base type of a crash report thread (fever.ThreadInfo). */
public abstract class ThreadInfoBase {
}
