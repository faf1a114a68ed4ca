package fever

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

// Mode 0 collects the delegate flow through a forwarding collector, mode 1 emits the
// delegate as a single value, any other mode runs the delegate as a flow builder block.
class FlowAdapter<T>(
	private val delegate: Any,
	private val mode: Int
) : Flow<T> {
	/**
	 * Secondary constructor always picks mode 2, so the block runs as a flow builder.
	 */
	constructor(block: suspend FlowCollector<T>.() -> Unit) : this(block, 2)

	override suspend fun collect(collector: FlowCollector<T>) {
		when (mode) {
			0 -> (delegate as Flow<T>).collect(ForwardingCollector(collector, 0))
			1 -> collector.emit(delegate as T)
			else -> {
				val suspendBlock = delegate as suspend FlowCollector<T>.() -> Unit
				// The block emits through a collector bound to the collecting coroutine's context.
				val safeCollector = SafeCollector(collector, coroutineContext)
				try {
					suspendBlock.invoke(safeCollector)
				} finally {
					// Runs even when the block throws or is cancelled.
					safeCollector.releaseIntercepted()
				}
			}
		}
	}
}
