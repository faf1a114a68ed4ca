/*
 * A Function1 that casts its argument to KotlinType and passes it to the stored approximator,
 * returning the approximated type.
 */
package fever;

import kotlin.jvm.functions.Function1;

/** Approximates a type through its approximator. */
public final class ApproximateLambda implements Function1 {
    public final int kind;
    public final TypeApproximator approximator;

    public ApproximateLambda(int kind, TypeApproximator approximator) {
        this.kind = kind;
        this.approximator = approximator;
    }

    @Override
    public Object invoke(Object type) {
        // An argument that is not a KotlinType fails here with ClassCastException.
        return approximator.approximate((KotlinType) type);
    }
}
