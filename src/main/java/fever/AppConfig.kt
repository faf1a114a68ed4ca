package fever

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager

/** The app's configuration that is not stored per user. */
object AppConfig {
    /** The privacy policy page; the property app.policy.url points it elsewhere. */
    @JvmStatic
    val policyUrl: String
        get() = System.getProperty("app.policy.url", "file:///android_asset/privacy_policy.html")

    /**
     * The in-app review. Without the Play Store (a host such as Robolectric) the property
     * app.review.fake=true takes the review library's own stand-in, which completes every flow.
     */
    @JvmStatic
    fun reviewManager(context: Context): ReviewManager =
        if (System.getProperty("app.review.fake") == "true") FakeReviewManager(context) else ReviewManagerFactory.create(context)
}
