/*
 * Two distinct marker objects, compared by identity, that mark a slot's non-waiting states.
 */
package fever

/**
 * The states of a state-flow slot besides a waiting continuation: NONE nothing pending, PENDING an
 * update pending.
 */
object StateFlowSymbols {
    @JvmField
    val NONE: Any = TaskState("NONE", 4, 0)

    @JvmField
    val PENDING: Any = TaskState("PENDING", 4, 0)
}
