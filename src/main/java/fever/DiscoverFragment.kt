/*
 * Abstract page from which a runnable pauses the preview and opens a pending drama. Subclasses
 * supply the pending state and a source string, and the preview player is created lazily.
 */
package fever

import androidx.fragment.app.Fragment

/**
 * A discover page as SwitchRunnable kind 21 reads it: it previews dramas, and a tap marks one
 * pending, opened on the play page once the preview stops. No page of this build is one.
 */
abstract class DiscoverFragment(@JvmField val previewPlayer: Lazy<PreviewPlayer>) : Fragment() {
    abstract fun pendingState(): PendingOpen

    abstract fun pageSource(): String
}

/** The discover page's preview. */
interface PreviewPlayer {
    fun setPlaying(playing: Boolean)
}

/** The drama a tap on the discover page is about to open. */
class PendingOpen {
    @JvmField
    var pending = false

    @JvmField
    var pendingEpisode: Episode? = null
}
