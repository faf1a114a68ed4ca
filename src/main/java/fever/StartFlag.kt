/*
 * A single mutable flag that starts false and is set by its users.
 */
package fever

/** Whether a lazily started sharing has started (kotlinx's SharingStarted.Lazily state). */
class StartFlag {
    var started = false
}
