/*
 * Keeps the language page's pick in a ViewModel scoped to the activity.
 */
package fever

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The language page's state: the language picked so far. */
class LanguageViewModel : ViewModel() {
    @JvmField var selectedLanguage: LanguageModel? = null

    companion object {
        /**
         * Scoped to the activity, so every call returns the same instance while that activity
         * lives.
         */
        @JvmStatic
        fun get(activity: FragmentActivity): LanguageViewModel = ViewModelProvider(activity)[LanguageViewModel::class.java]
    }
}
