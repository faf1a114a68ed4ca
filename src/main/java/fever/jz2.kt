package fever

import kotlinx.coroutines.flow.FlowCollector

/** A state flow that can be set (kotlinx's MutableStateFlow): value, tryEmit (a), resetReplayCache (c). */
interface jz2<T> : FlowCollector<T> {
    val value: T

    fun a(o: T): Boolean

    fun c()
}
