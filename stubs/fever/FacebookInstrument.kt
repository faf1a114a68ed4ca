package fever

import android.net.Uri
import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import java.io.FileFilter
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONObject

// Stand-ins for the Facebook SDK's crash, error-report and ANR internals (private there, or not
// under these names) as AppComponents reaches them. Report files and uploads hand on to the real
// InstrumentUtility; this build writes no crash or ANR reports of its own.

/** Hands an uncaught exception on to the handler that was installed before it. */
class CrashHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        previous?.uncaughtException(thread, error)
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        var instance: CrashHandler? = null
    }
}

object ExceptionReports {
    /** Sends the crash reports on disk; this build writes none. */
    @JvmStatic
    fun upload() {
    }
}

object InstrumentFiles {
    @JvmStatic
    fun getReportDir(): File? = InstrumentUtility.getInstrumentReportDir()

    @JvmStatic
    fun readJson(fileName: String): JSONObject? = InstrumentUtility.readFile(fileName, true)

    @JvmStatic
    fun sendReports(key: String, reports: JSONArray, callback: GraphRequest.Callback) =
        InstrumentUtility.sendReports(key, reports, callback)
}

object CrashShieldFileFilter : FileFilter {
    override fun accept(file: File): Boolean = file.name.matches(Regex("^shield_log_[0-9]+\\.json$"))
}

object ErrorReportFileFilter : FileFilter {
    override fun accept(file: File): Boolean = file.name.matches(Regex("^error_log_[0-9]+\\.json$"))
}

object InstrumentDataLoader {
    @JvmStatic
    fun load(file: File): InstrumentData = InstrumentData.Builder.load(file)
}

/** One error report file: its name, time and message. */
class ErrorReport {
    @JvmField
    var fileName: String? = null

    @JvmField
    var timestamp: Long? = null

    @JvmField
    var errorMessage: String? = null

    fun clear() {
        fileName?.let { InstrumentUtility.deleteFile(it) }
    }

    override fun toString(): String =
        JSONObject().put("timestamp", timestamp).put("error_message", errorMessage).toString()
}

/** Newest report first. */
object ErrorReportComparator : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        ((b as ErrorReport).timestamp ?: 0L).compareTo((a as ErrorReport).timestamp ?: 0L)
}

object AnrHandler {
    @JvmField
    val enabled = AtomicBoolean(false)

    /** Sends the ANR reports on disk; this build writes none. */
    @JvmStatic
    fun sendExistingReports() {
    }
}

object AnrTracker {
    @JvmField
    val interval = 500

    @JvmField
    val scheduler = Executors.newSingleThreadScheduledExecutor()

    /** Looks for a frozen main thread; no ANR is recorded in this build. */
    @JvmField
    val checkTask = Runnable { }
}

/** Stand-in for the Facebook share SDK's photo (not served): the image it shares. */
class SharedPhoto(@JvmField val imageUrl: Uri?)
