/*
 * Holds the feed tab's current play as live data, along with the player's resolutions and the
 * favourite flag. Both binding callbacks publish a selection of the shown play at episode index 1.
 */
package fever

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ss.ttvideoengine.Resolution

/**
 * The feed tab's view model (also called its rank view model): the play on screen and the
 * resolutions its player offers.
 */
class MainViewModel : ViewModel() {
    /** The play on screen, at its first episode. */
    @JvmField
    val playChangeView = MutableLiveData<EpisodeSelection>()

    /**
     * The same live data object as playChangeView, so observing either sees the same values.
     */
    @JvmField
    val selection = playChangeView

    @JvmField
    var resolution: Resolution? = null

    @JvmField
    var defaultResolution: Resolution? = null

    @JvmField
    var selectedResolution: Resolution? = null

    /** The resolutions the player on screen offers; pendingItems is the same list. */
    @JvmField
    val resolutions = ArrayList<Resolution>()

    /**
     * The same list object as resolutions, so a change made through either name shows in both.
     */
    @JvmField
    val pendingItems = resolutions

    /** Whether the play on screen is a favourite (t_collect). */
    @JvmField
    val favourite = MutableLiveData<Boolean>()

    fun onItemShown(position: Int, item: Episode) = select(item)

    /** The page [playerView] now shows [episode]. */
    fun bindPlayer(playerView: View?, episode: Episode) = select(episode)

    private fun select(episode: Episode) {
        // LiveData's value setter must run on the main thread; each call posts a new selection
        // object.
        playChangeView.value = EpisodeSelection().apply {
            shortPlay = episode
            index = 1
        }
    }
}
