package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): the execution part of a crash report's application section (fever.ApplicationReport holds one). */
public abstract class ExecutionData {
}
