/*
 * Atomic snapshot, null at first.
 */
package fever

import java.util.concurrent.atomic.AtomicReference

/** Stand-in for a datastore internal (no counterpart served under this name): the latest snapshot collected. */
class StateHolder {
    @JvmField
    val current = AtomicReference<StoredSnapshot?>()
}
