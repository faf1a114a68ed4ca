/*
 * A job's state before completion: whether it is active, and its NodeList, which may be null.
 */
package fever

/** Stand-in for kotlinx's internal Incomplete: a job state before completion. */
interface Incomplete {
    val isActive: Boolean
    val list: NodeList?
}
