/*
 * Static bridges that let Java call Kotlin and kotlinx functions that need default arguments or
 * receivers; launch decodes a defaults bit mask, and the rest forward directly.
 */
package fever;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch, called from Java with its defaults spelt out. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /**
     * scope.launch(context, start, block); bit 0 of defaults takes the default context, bit 1 the
     * default start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
        CoroutineContext launchContext = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        // start is a CoroutineStart ordinal, used only when bit 1 is clear; e.g. defaults 1 keeps
        // start but takes the empty context. An ordinal out of range throws
        // ArrayIndexOutOfBoundsException.
        CoroutineStart launchStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    /** kotlinx's systemProp(name, default, min, max): the int system property, checked against its range. */
    public static int systemProp(String name, int defaultValue, int minValue, int maxValue) {
        // An unset property gives defaultValue; one that does not parse, or falls outside
        // minValue..maxValue, throws IllegalStateException.
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(name, defaultValue, minValue, maxValue);
    }

    /** Kotlin's compareValues: nulls first, else natural order. */
    public static int compareValues(Comparable a, Comparable b) {
        // e.g. (null, 1) gives a negative result and (null, null) gives zero.
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** The value of a storage-managed lazy value (kotlin-reflect's NotNullLazyValue.getValue). */
    public static Object getLazyValue(kotlin.jvm.functions.Function0 lazyValue, Object property) {
        // Each call invokes lazyValue afresh, so any caching lies in the function itself.
        return lazyValue.invoke();
    }

    /** A member of a nullable intersection type, made nullable as the intersection is. */
    public static KotlinType approximateSupertype(KotlinType member) {
        // e.g. String becomes String?.
        return TypeUtils.makeNullable(member, true);
    }

    public static Object getValue(kotlin.jvm.functions.Function0 lazyValue, Object property) {
        return lazyValue.invoke();
    }
}
