/*
 * A LiveData observer that passes every delivered value, null included, to the stored function and
 * discards what it returns.
 */
package fever

import androidx.lifecycle.Observer

/** Hands each value a LiveData delivers to a function; kind tells the callers apart. */
class ObserverAdapter(@JvmField val kind: Int, @JvmField val block: Function1<Any?, Any?>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block.invoke(value)
    }
}
