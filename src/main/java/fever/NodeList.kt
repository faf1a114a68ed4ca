/*
 * A list head that is always active and is its own list.
 */
package fever

/** Stand-in for kotlinx's internal NodeList: the head of a job's list of nodes. */
class NodeList : LinkedListNode(), Incomplete {
    override val isActive: Boolean
        get() = true

    override val list: NodeList
        get() = this
}
