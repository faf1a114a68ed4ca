/*
 * Wraps a value that is already known as a kotlin Lazy: getValue returns it unchanged,
 * isInitialized is always true, and toString prints the value or "null".
 */
package fever;

import java.io.Serializable;

import kotlin.Lazy;

public final class InitializedLazy implements Lazy, Serializable {
    public final Object _value;

    public InitializedLazy(Object value) {
        this._value = value;
    }

    @Override
    public final Object getValue() {
        return this._value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        return String.valueOf(this._value);
    }
}
