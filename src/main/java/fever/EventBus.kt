/*
 * One bus for the whole process. The flow keeps no buffer, so emit suspends until every current
 * collector has taken the event, and an event emitted with no collector is dropped.
 */
package fever

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Page events for whoever collects them. */
class EventBus private constructor() {
    private val flow = MutableSharedFlow<PageEvent>()
    /**
     * Read-only view, so publishing goes only through emit.
     */
    val events: SharedFlow<PageEvent> get() = flow

    suspend fun emit(event: PageEvent) = flow.emit(event)

    companion object {
        private val instance = EventBus()

        @JvmStatic
        fun get() = instance
    }
}
