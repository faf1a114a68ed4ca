/*
 * Logs each attribution change from the Adjust SDK at info level, with the tag Adjust, prefixed
 * with the source number the listener was built with.
 */
package fever

import android.util.Log
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener

/** Adjust's attribution of the install (network, campaign), logged as it changes. */
class AttributionListener(private val source: Int) : OnAttributionChangedListener {
    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        Log.i("Adjust", "attribution ($source): $attribution")
    }
}
