/*
 * Mutable flow contract: a readable current value, a non-suspending tryEmit, and a way to reset
 * the replay cache.
 */
package fever

import kotlinx.coroutines.flow.FlowCollector

/** A state flow that can be set (kotlinx's MutableStateFlow): value, tryEmit and resetReplayCache. */
interface SettableStateFlow<T> : FlowCollector<T> {
    val value: T

    fun tryEmit(o: T): Boolean

    fun resetReplayCache()
}
