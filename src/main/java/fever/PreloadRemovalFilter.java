/*
 * Adapts a one-argument Kotlin function to java.util.function.Predicate, for calls such as
 * removeIf. The function must return a non-null Boolean: null fails when unboxed and any other
 * type fails the cast. kind is only stored.
 */
package fever;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/** A list-removal predicate that asks a Kotlin function; kind tells the call sites apart. */
public final class PreloadRemovalFilter implements Predicate<Object> {
    public final int kind;
    public final Function1 check;

    public PreloadRemovalFilter(int kind, Function1 check) {
        this.kind = kind;
        this.check = check;
    }

    @Override
    public boolean test(Object item) {
        return (Boolean) check.invoke(item);
    }
}
