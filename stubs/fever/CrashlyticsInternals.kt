package fever

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.io.FilenameFilter

// Stand-ins for Crashlytics' report controller pieces (Crashlytics is not served here) as
// BackgroundTask's kinds 16 and 17 reach them: where cached crash reports live and the tasks that
// gate their upload. This build records no crash reports, so there is nothing to send.

class CrashReportController {
    @JvmField
    val fileHolder = ReportFiles()

    @JvmField
    val sessionReporter = SessionReporter()

    @JvmField
    val unsentReportsAction = TaskCompletionSource<Void?>()

    @JvmField
    val dataCollectionGate = DataCollectionGate()

    @JvmField
    val backgroundWorker = BackgroundWorker()

    companion object {
        /** Cached reports are the files named ".ae" plus a timestamp. */
        @JvmField
        val REPORT_FILE_FILTER = FilenameFilter { _, name -> name.startsWith(".ae") }

        /** Writes the session's report; no session is recorded in this build. */
        @JvmStatic
        fun processSession(controller: CrashReportController, sessionId: String, nativeOnly: Boolean?) {
        }
    }
}

/** The folder that holds the controller's files. */
class ReportFiles {
    @JvmField
    var root: Any? = null
}

class SessionReporter {
    @JvmField
    var persistence: Any? = null
}

/** Crashlytics' report persistence: its file store. */
class FileSortDefaults(@JvmField val fileStore: FileStore) {
    companion object {
        @JvmStatic
        fun deleteFiles(files: List<*>) {
            for (file in files) (file as File).delete()
        }
    }
}

/** Opens once the app allows crash data to be collected. */
class DataCollectionGate {
    @JvmField
    val approvalTask = TaskCompletionSource<Void?>()
}

class BackgroundWorker {
    @JvmField
    var executor: Any? = null

    /** Runs the tasks queued so far (SwitchRunnable kind 9); this stand-in queues none. */
    fun drain() {}
}

/** A task that starts once its argument is known. */
interface DeferredTaskSource {
    fun start(argument: TaskArgument?): Task<*>

    companion object {
        @JvmStatic
        fun start(source: DeferredTaskSource, argument: TaskArgument?): Task<*> = source.start(argument)
    }
}

interface TaskArgument

/** Stand-in for the loader library's load task (package-private there): the loader it runs and its flags. */
class LoaderTask(@JvmField val loader: Loader) {
    interface Loader {
        fun onLoadInBackground(): Any?
        fun deliverResult(result: Any?)
    }

    @JvmField
    val taskInvoked = java.util.concurrent.atomic.AtomicBoolean()

    @JvmField
    val cancelled = java.util.concurrent.atomic.AtomicBoolean()

    /**
     * Delivers at once on the calling thread and ignores cancelled; the loader library posts the
     * result to the main thread and gives a cancelled task onCancelled instead.
     */
    fun postResult(result: Any?) = loader.deliverResult(result)
}
