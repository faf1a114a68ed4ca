/*
 * An implementation may emit zero, one or many values to the collector for each upstream value.
 */
package fever

import kotlinx.coroutines.flow.FlowCollector

/** The transform step of a transform() flow: handles one upstream value, emitting to [collector]. */
interface TransformFlow {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?)
}
