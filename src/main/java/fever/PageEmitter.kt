package fever

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.yield

/**
 * Tags every collected value with this page number, so the receiver of the shared channel can tell
 * pages apart.
 */
class PageEmitter(private val channel: PageChannel, private val page: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(PageValue(page, value))
        // Let other coroutines run before the next value is collected.
        yield()
    }
}
