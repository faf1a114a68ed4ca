/*
 * A sequence whose iteration is done by SequenceIterator, which receives this source; seed and
 * nextFunction rerun the given lambdas on every call.
 */
package fever

/** A sequence that starts with [seed] and goes on with [nextFunction] until it gives null (the stdlib's GeneratorSequence). */
class GeneratorSource(
    private val getInitialValue: () -> Any?,
    private val getNextValue: (Any) -> Any?,
) : Sequence<Any?> {
    fun seed(): Any? = getInitialValue()

    fun nextFunction(value: Any): Any? = getNextValue(value)

    override fun iterator(): Iterator<Any?> = SequenceIterator(this)
}
