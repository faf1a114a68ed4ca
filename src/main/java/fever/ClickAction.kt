/*
 * A single callback for drama card taps, passing the tapped episode and its source label.
 */
package fever

/** What a tap on a drama card does; source names the card's row or category. */
interface ClickAction {
    fun onEpisodeClick(episode: Episode, source: String)
}
