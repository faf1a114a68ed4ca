/*
 * Plain holders that SwitchRunnable's library cases read; only DeferredTaskOwner and
 * TwoArgRunnable act.
 */
package fever

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.io.Closeable
import java.lang.reflect.Field
import java.lang.reflect.Method

// Stand-ins for the library internals (AndroidX core's activity recreator, Room's observed
// connection, WorkManager's command dispatcher, a listener registry...; no counterpart is served
// under these names) as SwitchRunnable's library cases reach them: only the members those cases
// use. No job of the app reaches these cases.

/** Something holding one deferred task (SwitchRunnable kind 2 runs it). */
abstract class DeferredTaskOwner {
    abstract fun runDeferred()

    companion object {
        @JvmStatic
        fun runDeferred(owner: DeferredTaskOwner) = owner.runDeferred()
    }
}

/**
 * AndroidX core's activity recreator's reflective hooks into the main thread (private there). None
 * is looked up here, so SwitchRunnable kind 4 always takes its plain recreate.
 */
object RecreateReflection {
    @JvmField
    val requestRelaunchMethod: Method? = null

    @JvmField
    val performStopLegacyMethod: Method? = null

    @JvmField
    val performStopMethod: Method? = null

    @JvmField
    val tokenField: Field? = null

    @JvmField
    val mainThreadField: Field? = null

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
}

/** Watches the recreated activity's lifecycle while it is recreated. */
class RecreationCallbacks(@JvmField val activity: Activity) : Application.ActivityLifecycleCallbacks {
    /**
     * Every callback is empty, whereas AndroidX's recreator tracks the activity's start, pause and
     * destroy here.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

/** Kind 2: the application lets go of the recreation callbacks; kind 1 (token check) does nothing here. */
class TwoArgRunnable(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) {
            (first as Application).unregisterActivityLifecycleCallbacks(second as Application.ActivityLifecycleCallbacks)
        }
    }
}

/** Which observed tables changed since the last check. */
class ObserverFlags(tableCount: Int) {
    @JvmField
    val tableFlags = BooleanArray(tableCount)

    @JvmField
    var dirty = false
}

/** An open database connection whose observers are reset when it closes. */
class ObservedConnection(@JvmField val observerFlags: ObserverFlags, @JvmField var handle: Closeable?) {
    @JvmField
    val lock = Any()

    @JvmField
    var open = true
}

/** A queue of tasks run one after another. */
interface TaskQueue {
    fun enqueue(task: Runnable)
}

/** WorkManager's command dispatcher: its queue, and the command processing it queues. */
abstract class WorkDispatcher(@JvmField val queue: TaskQueue) {
    abstract fun processCommand()
}

/** Writes out what it buffered. */
interface DeferredFlusher {
    fun flush()
}

/** Told when a registration is let go. */
interface ReleaseListener {
    fun onReleased(key: Any?)
}

/** Holds its live registrations. */
class RegistrationOwner {
    @JvmField
    val registrations = HashSet<CallbackRegistration>()
}

/** One registered listener under its key; released once. */
class CallbackRegistration(@JvmField val owner: RegistrationOwner, @JvmField val key: Any?, @JvmField val listener: ReleaseListener?) {
    @JvmField
    var released = false
}
