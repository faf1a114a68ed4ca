/*
 * Iterator with two modes that share state and pending. Mode 0 walks a GeneratorSource: it takes
 * the seed, then calls nextFunction on the previous value, and ends at the first null. In that
 * mode, state -2 means not started, -1 means compute next, 1 means a value is ready and 0 means
 * finished. Mode 1 walks a DropTakeSequence's source iterator, where state counts consumed
 * elements. It drops elements before startIndex and yields elements up to endIndex.
 */
package fever

import java.util.NoSuchElementException

class SequenceIterator private constructor(
    private val mode: Int,
    private val sequence: Any,
) : Iterator<Any?> {

    private var state: Int = 0
    private var pending: Any? = null

    constructor(f: DropTakeSequence) : this(1, f) {
        pending = f.source.iterator()
    }


    constructor(f: GeneratorSource) : this(0, f) {
        state = -2
    }

    /**
     * Example: seed 1 with nextFunction x to x+1 below 3, else null. This yields 1, 2, 3, then
     * nextFunction(3) gives null.
     */
    private fun computeNext() {
        val next = when (state) {
            -2 -> (sequence as GeneratorSource).seed()
            else -> (sequence as GeneratorSource).nextFunction(pending as Any)
        }
        pending = next
        // A null sets state 0, which is never negative again, so the generator is not called after
        // the end.
        state = if (next != null) 1 else 0
    }

    private fun skipToStart() {
        val seq = sequence as DropTakeSequence
        // Skipping stops early if the source runs out. Example: with start 2 and end 4 over
        // a,b,c,d,e, it drops a and b, yields c and d, and never reads e.
        while (state < seq.startIndex && (pending as Iterator<*>).hasNext()) {
            (pending as Iterator<*>).next()
            state++
        }
    }

    override fun hasNext(): Boolean =
        when (mode) {
            0 -> {
                if (state < 0) computeNext()
                state == 1
            }
            else -> {
                skipToStart()
                state < (sequence as DropTakeSequence).endIndex &&
                        (pending as Iterator<*>).hasNext()
            }
        }

    override fun next(): Any? =
        when (mode) {
            0 -> {
                if (state < 0) computeNext()
                // next works without a prior hasNext, because it computes the value itself when
                // state is negative.
                if (state == 0) throw NoSuchElementException()
                val value = pending
                state = -1
                value
            }
            else -> {
                skipToStart()
                // Only endIndex is checked here; the source iterator's hasNext is not consulted.
                if (state >= (sequence as DropTakeSequence).endIndex) {
                    throw NoSuchElementException()
                }
                state++
                (pending as Iterator<*>).next()
            }
        }

}
