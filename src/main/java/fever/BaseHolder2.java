/*
 * Creation extras that answer every lookup with null unless a subclass overrides get.
 */
package fever;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * androidx.lifecycle.viewmodel.CreationExtras under the name the code extends: a holder of creation
 * extras that holds no entry unless a subclass adds one.
 */
public abstract class BaseHolder2 extends CreationExtras {
    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        // A factory reading any key from these extras therefore finds no value.
        return null;
    }
}
