package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): the base type of a crash report's application section (fever.ApplicationReport). */
public abstract class ApplicationSection {
}
