package fever

import android.app.Activity

/** Parameters that page-show events carry. */
object TrackParams {
    /** Where the page was opened from. */
    @JvmStatic
    fun collectionName(activity: Activity): Pair<String, Any?> = "collection_name" to activity.from

    /** The page's own name. */
    @JvmStatic
    fun mainCategory(activity: Activity): Pair<String, Any?> = "main_category" to activity.javaClass.simpleName
}
