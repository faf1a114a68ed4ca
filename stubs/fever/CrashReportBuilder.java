package fever;

import android.util.Log;

/** Stand-in for the Facebook SDK's crash-report writer (plain analytics stand-in): a report is logged, not sent. */
public final class CrashReportBuilder {
    public final Throwable error;
    public final ReportType type;

    private CrashReportBuilder(Throwable error, ReportType type) {
        this.error = error;
        this.type = type;
    }

    public static CrashReportBuilder build(Throwable error, ReportType type) {
        return new CrashReportBuilder(error, type);
    }

    public void save() {
        // The Facebook SDK saves the report to a file for later upload; nothing is stored here.
        Log.w("CrashReport", type.name(), error);
    }
}
