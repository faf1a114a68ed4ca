package fever;

/** Stand-in for the Facebook SDK's crash-report kinds: the one fever.CrashReporter files. */
public enum ReportType {
    CrashShield
}
