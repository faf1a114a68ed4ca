/*
 * Packs four loosely typed slots and a taskType into one Runnable, and on run casts those slots to
 * perform one of five jobs: closing a cascading menu level and performing a submenu item, running
 * a transaction block on the calling thread, switching four constraint proxy receivers from intent
 * extras, storing worker progress inside a database transaction, or scoring an app event with an
 * on-device model. Callers must fill each slot with the exact type the chosen branch casts it to,
 * or run fails with a cast error at that point.
 */
package fever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryChargingProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.NetworkStateProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.StorageNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashShield
import fever.Logger2 as WorkLogger
import fever.Mutex as WorkRoomDatabase
import fever.ProgressUpdater as WorkProgressUpdater
import fever.ThreadLocalCoroutineBlock as TransactionRunner
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import java.io.Serializable
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

private typealias TransactionContinuation = CancellableContinuation<Any?>

/** Runs one of several deferred jobs; [taskType] selects which one. */
class PendingTaskRunnable : Runnable {
    // Selects the branch in run: 0 to 3 pick the menu, transaction, proxy and progress jobs, and
    // every other value falls through to the event prediction job.
    val taskType: Int
    // The meaning of source, target, extra and callback depends on taskType; in branch 3, for
    // example, source is the progress updater, target the work UUID, extra the progress data and
    // callback the future to complete.
    val source: Any?
    val target: Any?
    val extra: Any?
    val callback: Any?

    constructor(source: Any?, target: Any?, extra: Any?, callback: Any?, taskType: Int) {
        this.taskType = taskType
        this.source = source
        this.target = target
        this.extra = extra
        this.callback = callback
    }

    // Fills the same four slots as the first constructor, but takes source last and typed
    // Serializable?, so the argument order differs between the two constructors.
    constructor(target: Any?, extra: Any?, callback: Any?, source: Serializable?, taskType: Int) {
        this.taskType = taskType
        this.target = target
        this.extra = extra
        this.callback = callback
        this.source = source
    }

    override fun run() {
        when (taskType) {
            0 -> {
                // A null menu level skips only the close step; the submenu item below is still
                // handled.
                val t = target as MenuLevel?
                if (t != null) {
                    // The flag is raised only around this close call and cleared right after, so
                    // later closes of the popup see it false.
                    val client = source as MenuHoverHandler
                    (client.popup as CascadingPopup).shouldCloseImmediately = true
                    t.menu.close(false)
                    (client.popup as CascadingPopup).shouldCloseImmediately = false
                }
                val menu = extra as MenuItem
                // Only an enabled item that has a submenu is performed; any other item is left
                // alone after the close.
                if (menu.isEnabled && menu.hasSubMenu()) {
                    val menu2 = callback as MenuModel
                    menu2.performItemAction(menu, null, 4)
                }
            }
            1 -> {
                try {
                    // Removing the ContinuationInterceptor makes runBlocking drive the block on
                    // the calling thread with its own event loop while keeping the rest of the
                    // caller's context; any throwable, including a failed cast, cancels the
                    // continuation instead of propagating.
                    runBlocking(
                        (target as CoroutineContext).minusKey(ContinuationInterceptor),
                        TransactionRunner(
                            callback as WorkRoomDatabase,
                            extra as TransactionContinuation,
                            source as Function2<Any?, Any?, Any?>,
                            null
                        ) as suspend CoroutineScope.() -> Any?
                    )
                } catch (it: Throwable) {
                    (extra as TransactionContinuation).cancel(it)
                }
            }
            2 -> {
                // The finally finishes the pending broadcast result, so the broadcast is released
                // even if reading the extras or switching a component throws.
                try {
                    // Each missing extra defaults to false, so an intent with none of these keys
                    // disables all four proxy receivers.
                    val openGate = (target as Intent).getBooleanExtra(
                        "KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false
                    )
                    val charged = (target as Intent).getBooleanExtra(
                        "KEY_BATTERY_CHARGING_PROXY_ENABLED", false
                    )
                    val crossing = (target as Intent).getBooleanExtra(
                        "KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false
                    )
                    val disconnect =
                        (target as Intent).getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false)
                    WorkLogger.get().debug(
                        ConstraintProxyUpdateReceiver.a,
                        "Updating proxies: " +
                            "BatteryNotLowProxy enabled (${openGate}), " +
                            "BatteryChargingProxy enabled (${charged}), " +
                            "StorageNotLowProxy (${crossing}), " +
                            "NetworkStateProxy enabled (${disconnect})"
                    )
                    ComponentSwitch.setEnabled(extra as Context, BatteryNotLowProxy::class.java, openGate)
                    ComponentSwitch.setEnabled(extra as Context, BatteryChargingProxy::class.java, charged)
                    ComponentSwitch.setEnabled(extra as Context, StorageNotLowProxy::class.java, crossing)
                    ComponentSwitch.setEnabled(extra as Context, NetworkStateProxy::class.java, disconnect)
                } finally {
                    (callback as BroadcastReceiver.PendingResult).finish()
                }
            }
            3 -> {
                val uuid = target as UUID
                val workSpecId = uuid.toString()
                WorkLogger.get().debug(
                    WorkProgressUpdater.TAG,
                    "Updating progress for $uuid (${extra as WorkData})"
                )
                val future = source as WorkProgressUpdater
                // The lookup and insert share one transaction; setTransactionSuccessful is reached
                // only after the future completes, so any throw before it leaves the transaction
                // unmarked when endTransaction runs in the finally.
                future.database.beginTransaction()
                try {
                    // A missing WorkSpec throws this message, which the catch logs and passes to
                    // the future as its failure.
                    val workSpec = future.database.workSpecDao().getWorkSpec(workSpecId)
                        ?: throw IllegalStateException(
                            "Calls to setProgressAsync() must complete before a " +
                            "ListenableWorker signals completion of work by returning an " +
                            "instance of Result."
                        )
                    // Progress is stored only when the state equals 2; any other state just logs a
                    // warning, yet the future still completes with null rather than failing.
                    if (workSpec.state == 2) {
                        val progress = WorkProgress(workSpecId, extra as WorkData)
                        future.database.workProgressDao().insert(progress)
                    } else {
                        WorkLogger.get().warning(
                            WorkProgressUpdater.TAG,
                            "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state."
                        )
                    }
                    (callback as ResultFuture).set(null)
                    future.database.setTransactionSuccessful()
                } catch (it: Throwable) {
                    WorkLogger.get().error(WorkProgressUpdater.TAG, "Error updating Worker progress", it)
                    (callback as ResultFuture).setException(it)
                } finally {
                    future.database.endTransaction()
                }
            }
            else -> {
                if (CrashShield.isObjectCrashing(this)) return
                // Ordinary exceptions are swallowed without logging; only throwables that are not
                // Exceptions reach the crash shield handler.
                try {
                    val app = com.facebook.w.b()
                    // The !! turns a null lookup result into an exception, which the Exception
                    // catch absorbs silently.
                    val event = (com.facebook.internal.p0.k(app)!!).lowercase(Locale.getDefault())
                    val checker = FeatureExtractor.denseFeatures(event, extra as JSONObject)
                    val pixelId = callback as String
                    val clickListener = target as SuggestedEventClickListener
                    var screenText: String? = null
                    // Reading screenText has its own crash-shield check and catch, so a failure
                    // there leaves screenText null and the prediction still runs.
                    if (!CrashShield.isObjectCrashing(SuggestedEventClickListener::class.java)) {
                        try {
                            screenText = clickListener.screenText
                        } catch (it: Throwable) {
                            CrashShield.handleThrowable(it, SuggestedEventClickListener::class.java)
                        }
                    }
                    val src = FeatureExtractor.textFeature(pixelId, screenText, event)
                    // A null dense-feature result skips prediction entirely, and a null label
                    // array skips recording.
                    if (checker != null) {
                        val labels = ModelManager.predict(ModelManager.Task.MTML_APP_EVENT_PREDICTION, arrayOf(checker), arrayOf(src))
                        if (labels != null) {
                            val label = labels[0]
                            // Every predicted label is recorded under the source key, but only
                            // labels other than "other" are passed on with the pixel id and
                            // features.
                            PredictionHistory.addPrediction(source as String, label)
                            if (label != "other") {
                                SuggestedEventSender.processPrediction(label, callback as String, checker)
                            }
                        }
                    }
                } catch (it: Exception) {
                } catch (it: Throwable) {
                    CrashShield.handleThrowable(it, this)
                }
            }
        }
    }
}
