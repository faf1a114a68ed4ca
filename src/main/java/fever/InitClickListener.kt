/*
 * Handles the setup page's buttons. The tapped button is disabled at once. A coroutine in the
 * activity's lifecycle scope then either does kind 0's locale work or logs a skip event, records
 * both setup flags, opens the home tab and finishes the activity.
 */
package fever

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ixtedex.shorttv.series.ui.HomeTabActivity
import com.ixtedex.shorttv.series.ui.PersonalSettingActivity
import kotlinx.coroutines.launch

/**
 * The first-run setup's buttons: kind 0 (OK) applies and saves the choices, kind 1 (Skip) saves
 * nothing; both mark the setup done and open home.
 */
class InitClickListener(private val activity: PersonalSettingActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Disabling the button first stops a double tap from launching the flow twice; nothing
        // here enables it again.
        v.isEnabled = false
        activity.lifecycleScope.launch {
            if (kind == 0) {
                ApplyLocaleCoroutine(activity).run()
            } else {
                Analytics.postEvent("df_personalized_page_skip", null)
            }
            val settings = AppSettings.INSTANCE
            AppSettings.isPersonalActioned.setValue(settings, AppSettings.PROPERTIES[6], true)
            AppSettings.isLangActioned.setValue(settings, AppSettings.PROPERTIES[5], true)
            HomeTabActivity.openTab(activity, AppLifecycleTracker.jumpFrom)
            activity.finish()
        }
    }
}
