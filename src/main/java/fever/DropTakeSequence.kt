/*
 * Sequence view over an index range of another sequence; each iterator() call creates a new
 * SequenceIterator bound to this range.
 */
package fever

/** The elements of [source] from [startIndex] (inclusive) to [endIndex] (exclusive) (the stdlib's SubSequence). */
class DropTakeSequence(
    @JvmField val source: Sequence<Any?>,
    @JvmField val startIndex: Int,
    @JvmField val endIndex: Int,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = SequenceIterator(this)
}
