package fever

import com.ixtedex.shorttv.series.ui.PersonalSettingActivity

/** The page that a language picked in the drop-down goes to (EpisodeClickHandler type 1). */
class LanguageSelectListener(@JvmField val activity: PersonalSettingActivity)
