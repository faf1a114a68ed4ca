/*
 * A view binding for a layout whose root is a FrameLayout; bind wraps a view that has already been
 * inflated.
 */
package fever

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/** Binding of ad_fragment_home: the frame the native ad is rendered into. */
class NativeAdBinding(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * The cast throws ClassCastException when view is not a FrameLayout.
         */
        @JvmStatic
        fun bind(view: View): NativeAdBinding = NativeAdBinding(view as FrameLayout)
    }
}
