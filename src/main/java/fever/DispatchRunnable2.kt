/*
 * Runnable that holds several unrelated tasks in one class; kind picks the task, and the five Any?
 * fields mean different things for each. Kind 0 prepares a view and starts its animator. Kind 1
 * moves a work item into the foreground and completes a future. Kind 2 fetches JSON over HTTP,
 * stores one string field in a holder and signals a waiting thread. Any other kind starts an app
 * download, with a confirmation screen first when the response asks for one.
 */
package fever

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.work.ForegroundInfo

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.security.OidcSecurityUtil

import com.tradplus.ads.base.network.response.CPAdResponse
import com.tradplus.crosspro.manager.CPAdManager
import com.tradplus.crosspro.ui.ApkConfirmDialogActivity

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * kind picks the task, and the meaning of each field depends on it.
 */
class DispatchRunnable2(
    val owner: Any?,
    val subject: Any?,
    val detail: Any?,
    val payload: Any?,
    val extra: Any?,
    val kind: Int
) : Runnable {

    /**
     * Field mapping for kind 2: owner is the condition, subject the URL, detail the result holder,
     * payload the JSON key and extra the lock.
     */
    constructor(url: URL, result: Ref.ObjectRef<*>, key: String, lock: ReentrantLock, condition: Condition) :
        this(condition, url, result, key, lock, 2)

    /**
     * Each field is cast only inside its own branch, so a field of the wrong type fails with
     * ClassCastException when run, not at construction.
     */
    override fun run() {
        when (kind) {
            // Here subject is the view, payload its ViewState and extra the animator.
            0 -> {
                // The view is prepared before the animator starts, so the first frame already uses
                // the given state.
                ViewAnimationHelper.prepare(subject as View, payload as ViewState)
                (extra as ValueAnimator).start()
            }
            // Here owner is the WorkForegroundUpdater, subject the future, detail the work id,
            // payload the ForegroundInfo and extra the Context.
            1 -> {
                try {
                    // If the future was already cancelled, the foreground work is skipped, but the
                    // future is still completed.
                    if ((subject as SettableFuture<Any?>).value !is Outcome) {
                        // The id's string form is the one key used for the state lookup, the
                        // processor and the notify intent.
                        val string: String = (detail as UUID).toString()
                        val g = (owner as WorkForegroundUpdater).mWorkSpecDao.getState(string)
                        // A state of 0 or a finished state means the work has already completed.
                        // The exception reaches the caller through setException.
                        if (g == 0 || HashUtil.isFinished(g)) {
                            throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                        }
                        // The processor moves the worker to the foreground before the service is
                        // started with a notify intent built from the same id and ForegroundInfo.
                        val processor = (owner as WorkForegroundUpdater).mForegroundProcessor
                        val f2 = payload as ForegroundInfo
                        (processor as Processor).startForeground(string, f2)
                        val intent: Intent = SystemForegroundDispatcher.createNotifyIntent(extra as Context, string, payload as ForegroundInfo)
                        (extra as Context).startService(intent)
                    }
                    (subject as SettableFuture<Any?>).set(null)
                } catch (e2: Throwable) {
                    (subject as SettableFuture<Any?>).setException(e2)
                }
            }
            2 -> {
                // The condition (owner) and the lock (extra) are kept in locals for the finally
                // block below.
                val h = owner
                val g2 = extra
                // While the crash shield marks this object as crashing, nothing in this branch
                // runs.
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        val url = subject as URL
                        val httpURLConnection = url.openConnection() as HttpURLConnection
                        try {
                            // The whole response body is read as UTF-8 text through an 8192-char
                            // buffer. optString gives a default value rather than throwing when
                            // the key is missing.
                            val str = BufferedReader(InputStreamReader(httpURLConnection.inputStream, Charsets.UTF_8), 8192).readText()
                            httpURLConnection.inputStream.close()
                            (detail as Ref.ObjectRef<Any?>).element = JSONObject(str).optString(payload as String)
                        } catch (e3: Exception) {
                            // Read or parse errors are only logged, and the result holder keeps
                            // its previous value. The waiting thread is still signalled by the
                            // finally block.
                            Log.d(OidcSecurityUtil::class.java.name, e3.message ?: "Error getting public key")
                        } finally {
                            // wake the thread waiting for the result
                            httpURLConnection.disconnect()
                            val reentrantLock = g2 as ReentrantLock
                            // A Condition may only be signalled while its lock is held.
                            reentrantLock.lock()
                            try {
                                (h as Condition).signal()
                            } finally {
                                reentrantLock.unlock()
                            }
                        }
                    } catch (e4: Throwable) {
                        // Any other throwable, such as one from opening the connection, goes to
                        // the crash shield instead of propagating.
                        CrashShieldHandler.handleThrowable(e4, this)
                    }
                }
            }
            else -> {
                // Here owner is the CPAdManager, subject the ad response, and detail, payload and
                // extra are strings passed on.
                val d2 = subject as CPAdResponse
                // When click_confirm equals 1, a confirmation screen is shown before downloading;
                // otherwise the download starts directly.
                if (1 == d2.click_confirm) {
                    // The confirmation screen gets all three strings, while the direct download
                    // uses only extra and payload, in a different order.
                    ApkConfirmDialogActivity.start((owner as CPAdManager).mContext, detail as String, d2, payload as String, extra as String)
                } else {
                    (owner as CPAdManager).realStartDownloadApp(extra as String, d2, payload as String)
                }
            }
        }
    }
}
