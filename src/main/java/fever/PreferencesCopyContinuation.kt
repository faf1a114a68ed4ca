/*
 * Suspend lambda that runs a block against a mutable copy of a PreferencesMap and returns that
 * copy. invoke creates a fresh instance through create, stores the incoming map as state, then
 * drives invokeSuspend. Label 0 copies the map and starts the block; label 1 continues after the
 * block suspended.
 */
package fever

import java.util.Collections

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PreferencesCopyContinuation(
    val block: Function2<Any?, Any?, Any?>,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var label: Int = 0
    var state: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {

        val wd = PreferencesCopyContinuation(block, completion)
        wd.state = value
        return wd
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {

        return (create(
            p1,
            p2 as Continuation<*>
        ) as PreferencesCopyContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val preferences: PreferencesMap
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val arg = this.state as PreferencesMap
                // The block only ever sees the new outputMap, so its edits do not reach the map
                // held by arg.
                val inputMap = Collections.unmodifiableMap(arg.preferencesMap)
                val outputMap = inputMap.toMutableMap()
                preferences = PreferencesMap(outputMap, false)
                // The copy replaces the input in state so label 1 can still return it after a
                // suspension.
                this.state = preferences
                this.label = 1
                // If the block suspends, the caller gets COROUTINE_SUSPENDED, and this same
                // instance is resumed later at label 1.
                if (this.block.invoke(preferences, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                preferences = this.state as PreferencesMap
                ResultKt.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return preferences
    }
}
