/*
 * Both checks are one type test, so any screen extending BaseActivity counts as the app's own and
 * survives a push click.
 */
package fever

import android.app.Activity

/** Tells the app's own screens (all on BaseActivity) from those of the ad SDKs. */
object ActivityChecks {
    @JvmStatic
    fun isAppActivity(activity: Activity): Boolean = activity is BaseActivity<*>

    /** A push click keeps the app's own screens and closes an ad's. */
    @JvmStatic
    fun isKeptOnPushClick(activity: Activity): Boolean = isAppActivity(activity)
}
