package fever

/** The states of a state-flow slot besides a waiting continuation: i nothing pending, j an update pending. */
object jg0 {
    @JvmField
    val i: Any = TaskState("NONE", 4, 0)

    @JvmField
    val j: Any = TaskState("PENDING", 4, 0)
}
