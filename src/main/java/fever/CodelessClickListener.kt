/*
 * Wraps a view's existing click listener so that a click runs it first and then logs the click
 * through ClickEventLogger with the binding, root and host views. Both views are held weakly, so
 * logging is skipped once either is collected. Any throwable marks this instance crashed, and
 * later clicks then do nothing, not even the original listener.
 */
package fever

import android.view.View
import java.lang.ref.WeakReference

class CodelessClickListener(
    private val eventBinding: ClickMapping?,
    rootView: View,
    hostView: View
) : View.OnClickListener {
    private val existingListener: View.OnClickListener?
    private val hostViewRef: WeakReference<View> = WeakReference(hostView)
    private val rootViewRef: WeakReference<View> = WeakReference(rootView)
    private val attached: Boolean

    init {
        // Captured once here, so a listener set on the host after construction is not chained.
        existingListener = ViewHierarchy.getExistingOnClickListener(hostView)
        attached = true
    }


    override fun onClick(view: View) {
        if (CrashReporter.wasCrashed(this)) {
            return
        }
        try {
            existingListener?.onClick(view)
            rootViewRef.get()?.let { root ->
                hostViewRef.get()?.let { host ->
                    ClickEventLogger.logClick(eventBinding as ClickMapping, root, host)
                }
            }
        } catch (t: Throwable) {
            CrashReporter.markCrashed(this, t)
        }
    }
}
