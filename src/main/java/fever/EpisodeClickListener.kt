/*
 * Single-method callback that receives the chosen episode number.
 */
package fever

/** Told the episode number tapped in the episode picker. */
fun interface EpisodeClickListener {
    fun onItemClick(index: Int)
}
