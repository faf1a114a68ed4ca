/*
 * Abstract base for lambdas built in Java. arity is the number of parameters the lambda takes and
 * is handed to Kotlin's Lambda.
 */
package fever;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda, the base of the code's Java-built lambdas. */
public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
