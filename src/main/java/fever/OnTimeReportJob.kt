/*
 * Fetches the on-time source, starts EventReporter, and sends a PushData event from GlobalScope
 * without awaiting it.
 */
package fever

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun reportOnTime() {
    val source = OnTimeRepository.instance.fetch()
    val event = PushData(10002, "ontime", source)
    EventReporter.start()
    GlobalScope.launch { sendOnTimeEvent(event) }
    return
}
