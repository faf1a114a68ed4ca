package fever

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Opens the app's page in the store, marking where the user came from. */
object StoreLinkOpener {
    @JvmStatic
    fun handle(activity: Activity, source: String, action: RateAction) {
        val uri = Uri.parse("market://details?id=" + activity.packageName + "&referrer=utm_source%3D" + source)
        val opened = try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
        action.invoke(opened)
    }
}
