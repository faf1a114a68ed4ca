/*
 * Passes upstream values through DistinctCollector, which receives this flow, its default key
 * selector and equivalence, a previous-key holder first set to NullChecks.nullSymbol, and the
 * downstream collector.
 */
package fever

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

class DistinctFlow(
    val upstream: UpstreamFlow
) : Flow<Any?> {
    val keySelector: Function1<Any?, Any?> = DefaultKeySelector.instance

    val areEquivalent: Function2<Any?, Any?, Boolean> = DefaultEquivalence.instance


    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A new holder on each collect keeps separate collections from sharing a previous key.
        val previousKey = Ref.ObjectRef<Any?>().also { it.element = NullChecks.nullSymbol }
        upstream.collect(
            DistinctCollector(
                this@DistinctFlow,
                previousKey,
                collector
            )
        )
    }
}
