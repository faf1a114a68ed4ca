/*
 * Declares only the two abstract accessors; each subclass decides what get does when isPresent is
 * false.
 */
package fever;

import java.io.Serializable;

/** The code's Optional (Guava's): either holds a value or is absent. */
public abstract class AbstractOptional implements Serializable {
    private static final long serialVersionUID = 0L;

    public abstract Object get();

    public abstract boolean isPresent();
}
