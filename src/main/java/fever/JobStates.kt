/*
 * Holds the one shared empty-active state. It is always active and has no node list, and code
 * detects it by identity.
 */
package fever

/** Stand-in for kotlinx's job state constants: EMPTY_ACTIVE is an active job with no nodes. */
object JobStates {
    /**
     * JvmField lets Java read the state as a plain static field.
     */
    @JvmField
    val EMPTY_ACTIVE: Incomplete = object : Incomplete {
        override val isActive: Boolean
            get() = true
        override val list: NodeList?
            get() = null

        override fun toString() = "Empty{Active}"
    }
}
