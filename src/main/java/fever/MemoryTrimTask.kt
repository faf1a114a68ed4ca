/*
 * Runnable that gets the ActivityManager from the Facebook SDK's application context and passes it
 * to MemoryTrimmer.trim, with failures guarded through CrashReporter.
 */
package fever

import android.content.Context
import android.app.ActivityManager

object MemoryTrimTask : Runnable {

    override fun run() {
        // Once a crash is recorded for this task, every later run returns here at once.
        if (CrashReporter.wasCrashed(this)) return
        try {
            val activityManager =
                com.facebook.FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            MemoryTrimmer.trim(activityManager)
        } catch (e: Exception) {
            // ignore
        } catch (e: Throwable) {
            // Ordinary exceptions are ignored. Only other throwables, such as Errors, mark the
            // task crashed, and that stops later runs.
            CrashReporter.markCrashed(this, e)
        }
    }
}
