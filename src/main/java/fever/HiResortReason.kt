/*
 * The reasons the feed gets re-ranked: none, a changed rank list, or a changed selected tag.
 */
package fever

/** Why the feed is ranked again. */
enum class HiResortReason {
    NONE,
    RANK_LIST_CHANGED,
    SELECTED_TAG_CAHNGED,
}
