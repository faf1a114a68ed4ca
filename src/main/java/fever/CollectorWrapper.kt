/*
 * Routes each emitted value according to kind. Kind 0 unwraps a StoreState, throwing the carried
 * error for read-error or closed states and forwarding DataState contents to a downstream
 * collector. Kind 1 stores the value as a StoredSnapshot in a StateHolder's current reference. Any
 * other kind records the value in an ObjectRef and rejects a second value.
 */
package fever

import kotlin.jvm.internal.Ref

/**
 * Collector whose handling of each emitted value is chosen by [kind].
 */
class CollectorWrapper(private val target: Any?, private val kind: Int) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Unwrap a stored state, forwarding its data or rethrowing its failure
                val emitTarget = target as ValueCollector<Any?>
                val emitValue = value as StoreState
                if (emitValue is ReadErrorState) throw emitValue.error
                if (emitValue is ClosedState) throw emitValue.error

                val dataValue = when (emitValue) {
                    is DataState -> emitValue.value
                    is UninitializedState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw UnexpectedStateException(0, 0)
                }
                emitTarget.emit(dataValue)
            }
            1 -> {
                val emitTarget = target as StateHolder
                emitTarget.current.set(value as StoredSnapshot)
            }
            else -> {
                val obj = target as Ref.ObjectRef<Any?>
                // The ref must still hold Assertions.NO_VALUE, so only the first emit succeeds and
                // any later emit throws.
                if (obj.element !== Assertions.NO_VALUE) {
                    throw IllegalArgumentException("Flow has more than one element")
                }
                obj.element = value
            }
        }
    }
}
