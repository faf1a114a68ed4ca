/*
 * Groups two static helpers. One forwards a channel's elements to a flow collector; the other
 * turns a type projection into a captured-type projection when its variance does not match its
 * type parameter.
 */
package fever

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow

/** Statics that the code calls on BoxedIds (a Kotlin object, as one of them suspends). */
object BoxedIds {
    /** Emits every element of [channel] to [collector]; with [consume] the channel is cancelled after. */
    @JvmStatic
    suspend fun emitAll(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) {
        // emitAll on the channel consumes it and cancels it when done; receiveAsFlow leaves the
        // channel open for other receivers.
        if (consume) collector.emitAll(channel) else collector.emitAll(channel.receiveAsFlow())
    }

    /**
     * kotlin-reflect's createCapturedIfNeeded: a projection whose variance differs from that of
     * [typeParameter] becomes an invariant projection of a captured type.
     */
    @JvmStatic
    fun captureIfNeeded(projection: ProjectedType, typeParameter: TypeParameterNode?): ProjectedType {
        // With no parameter, or with an invariant projection, no capture is needed, so the
        // projection is returned as is.
        if (typeParameter == null || projection.projectionKind == VarianceKind.INVARIANT) return projection
        if (typeParameter.variance == projection.projectionKind) {
            // Matching variance keeps the type but makes the projection invariant; for example,
            // out String on an out parameter becomes invariant String.
            return if (projection.isStarProjection) projection else TypeProjectionImpl(VarianceKind.INVARIANT, projection.type)
        }
        // Otherwise, for example in T on an out parameter, the projection is wrapped in a captured
        // type, and the result is an invariant projection of it.
        val captured = CapturedTypeConstructor(projection, null, null, typeParameter, 0)
        return TypeProjectionImpl(VarianceKind.INVARIANT, NewCapturedType(0, captured, null, ClassLookup.EMPTY, false, 0))
    }
}
