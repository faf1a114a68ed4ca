/*
 * Process-wide registries for feed events. Region, genre tag and sync callbacks sit in plain
 * ArrayLists with no locking of their own. The region holder pairs a live region value with a
 * lookup through NetworkClient.
 */
package fever

import androidx.lifecycle.MutableLiveData

/** Hears that the area (region) changed. */
interface RecommendShortPlayFragmentListener {
    fun onRegionChanged(region: String)
}

/** The feed tab as the area listeners see it. */
interface ShortPlayTabListener {
    fun onRegionChanged(region: String)
}

/** Hears that the selected genre tags changed. */
interface TagListener {
    fun onTagChanged()

    fun onTagReselected()
}

object RecommendListenerRegistry {
    val listeners = ArrayList<RecommendShortPlayFragmentListener>()
}

object ShortPlayTabListenerRegistry {
    val listeners = ArrayList<ShortPlayTabListener>()
}

object TagListenerRegistry {
    val listeners = ArrayList<TagListener>()

    fun register(listener: TagListener) {
        // The contains check keeps a listener from being added twice, so one unregister removes it
        // completely.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun unregister(listener: TagListener) {
        listeners.remove(listener)
    }
}

/** The callbacks run when the app's data was synced. */
object SyncManager {
    private val listeners = ArrayList<() -> Unit>()

    fun addListener(listener: () -> Unit) {
        // Unlike TagListenerRegistry.register, this allows duplicates; removeListener drops only
        // the first matching lambda.
        listeners.add(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }
}

/** The area the content is chosen for (NetworkClient's area check). */
object RegionHolder {
    val regionData = MutableLiveData<String>()

    /**
     * Asks NetworkClient on every call and never reads regionData.
     */
    fun get(): String = NetworkClient.getRegion()
}
