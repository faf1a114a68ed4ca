package fever;

/** Stand-in for a Room internal that fever.TaskRunnable2 names (its query logger; no counterpart served under this name). */
public final class QueryLogger {
}
