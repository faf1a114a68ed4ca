/*
 * Both int arguments are ignored; every instance carries the same fixed message.
 */
package fever;

/** Thrown for a type that the approximation cannot take apart. */
public final class TypeApproximationException extends RuntimeException {
    public TypeApproximationException(int kind, int defaults) {
        super("Unexpected type kind");
    }
}
