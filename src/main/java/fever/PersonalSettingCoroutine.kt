/*
 * Refreshes the sorted play list through ShortPlayRanker on the calling coroutine, then switches
 * to the main dispatcher to pass the settings activity to the UI update step.
 */
package fever

import com.ixtedex.shorttv.series.ui.PersonalSettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PersonalSettingCoroutine(
    private val activity: PersonalSettingActivity
) {

    suspend fun CoroutineScope.run() {
        ShortPlayRanker.refreshSortedPlays()

        withContext(Dispatchers.Main) {
            updateSettingsUi(activity)
        }
    }

    private fun updateSettingsUi(activity: PersonalSettingActivity) {
    }
}
