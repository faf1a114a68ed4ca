/*
 * Applies the language picked on the personal settings screen, then saves settings and reports the
 * choice to analytics. When the picked language differs from the device's default, it stores
 * language and area in AppSettings, updates the app resources' configuration, refreshes
 * SettingsStore's language list and launches onLocaleChanged. Settings are then saved, and
 * PersonalSettingCoroutine runs on the background dispatcher.
 */
package fever

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import android.util.DisplayMetrics
import com.ixtedex.shorttv.series.ui.PersonalSettingActivity
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import fever.AppSettings.INSTANCE as AppSettings

class ApplyLocaleCoroutine(private val activity: PersonalSettingActivity) {
    suspend fun run() {
        // With no picked language the locale block is skipped, but saving and analytics still run.
        activity.language?.let {
            val stringLang: String = it.locale.language
            var lan: Locale?

            try {
                // Any exception, or a null first entry, falls back to Locale.getDefault().
                lan = LocaleList.getDefault().get(0)
            } catch (e: Exception) {
                lan = Locale.getDefault()
            }
            if (lan == null) {
                lan = Locale.getDefault()
            }

            // For example, picking "th" on an "en" device updates the locale, while picking "en"
            // there changes nothing.
            if (stringLang != lan.language) {
                AppSettings.setSelectedLang(activity.language!!.locale.language)

                AppSettings.setSelectedArea(activity.language!!.locale.country)

                // Apply the chosen locale to the application resources
                val context: Context = AppContextHolder.getContext()
                val locale = Locale(AppSettings.getSelectedLang2(), AppSettings.getSelectedArea2())
                val displayMetrics: DisplayMetrics = context.resources.displayMetrics
                val configuration: Configuration = context.resources.configuration
                configuration.setLocale(locale)
                context.resources.updateConfiguration(configuration, displayMetrics)

                if (AppSettings.fillEnListInJaKoPt) {
                    SettingsStore.updateLanguages(AppSettings.getSelectedLang2(), Locale.ENGLISH.language)
                } else {
                    SettingsStore.updateLanguages(AppSettings.getSelectedLang2())
                }

                SettingsStore.launch {
                    onLocaleChanged()
                }
            }
        }

        activity.saveSettings()

        // Suspends until PersonalSettingCoroutine finishes, so the analytics events are posted
        // afterwards.
        withContext(CoroutineDispatchers.background) {
            with(PersonalSettingCoroutine(activity)) { run() }
        }

        // For example, "in" gives "Indonesia", "zh" gives "Ch", and any other or missing language
        // gives "En".
        val lang = when (activity.language?.locale?.language) {
            "th" -> "Thai"
            "vi" -> "Vietnam"
            "in" -> "Indonesia"
            "en" -> "En"
            else -> if (activity.language?.locale?.language?.startsWith("zh") == true) "Ch" else "En"
        }
        val gender = activity.getGenderLabel()
        val favoriteType = AppSettings.getSelectedTagIds(false).toString()

        Analytics.postEvent("df_personalized_page_ok", mapOf("lan_select" to lang, "gender_select" to gender, "tips_select" to favoriteType))
        Analytics.postEvent("df_tips_start", mapOf("tips_name" to AppSettings.getSelectedTagIds(false).toString()))
    }
}
