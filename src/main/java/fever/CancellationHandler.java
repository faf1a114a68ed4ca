/*
 * Lets cancellation code be passed where a Kotlin one-argument function is expected; subclasses
 * supply onCancel, which receives the cause.
 */
package fever;

import kotlin.jvm.functions.Function1;

/** What a cancellable continuation runs when it is cancelled (kotlinx's CancelHandler). */
public abstract class CancellationHandler implements Function1 {
    public abstract void onCancel(Throwable cause);
}
