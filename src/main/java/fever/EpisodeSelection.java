/*
 * Mutable pair of a drama and the index of its episode on screen.
 */
package fever;

/** A drama and the episode of it that is on screen. */
public final class EpisodeSelection {
    public Episode shortPlay;
    public int index;
}
