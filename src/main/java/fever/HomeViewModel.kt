/*
 * An activity-scoped view model for the home page. get returns the same instance to every caller
 * in one activity, so its fragments and LiveData survive configuration changes.
 */
package fever

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The home page's state: its tab pages and the selected one, kept across re-creation. */
class HomeViewModel : ViewModel() {
    /**
     * A plain list, not LiveData, so changes to it notify no one.
     */
    val fragments = ArrayList<Fragment>()
    /** The tab to show; a tab click writes it and the page follows. */
    val selectedTab = MutableLiveData(0)
    val pageShowEvent = MutableLiveData<Unit>()
    val feedPaused = MutableLiveData<Boolean>()
    val notificationDialogShown = MutableLiveData<Boolean>()

    /** Nothing on the home page shows the user's state yet. */
    fun refreshUserState(force: Boolean) {
    }

    companion object {
        @JvmStatic
        fun get(activity: FragmentActivity): HomeViewModel = ViewModelProvider(activity)[HomeViewModel::class.java]
    }
}
