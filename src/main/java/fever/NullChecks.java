/*
 * Static forwards to Kotlin's runtime helpers. Several names map to the same Intrinsics call, so
 * every name a call site uses leads to a single behaviour. Apart from the nullSymbol constant, the
 * class keeps no state.
 */
package fever;

import java.util.Iterator;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The null checks of kotlin.jvm.internal.Intrinsics under the names that the code calls, and the
 * few Kotlin library calls that it makes through the same class.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Throws when value is null, with name in the message; otherwise it does nothing.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * This and checkParamNotNull and checkParameterNotNull are exact aliases of
     * checkNotNullParameter.
     */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParamNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws when value is null, naming the expression that produced it; the four names after it
     * are aliases.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        // Throws NullPointerException when value is null.
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        // The same check, with message as the exception's text.
        Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, a single null is not, and otherwise
        // first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Always throws UninitializedPropertyAccessException naming the lateinit property that was
        // read before it was set.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int mapCapacity(int expectedSize) {
        // The capacity to give a HashMap so that expectedSize entries fit under its default load
        // factor without a resize.
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <T> Iterator<T> arrayIterator(T[] array) {
        // Iterates the array in order; next past the end throws NoSuchElementException.
        return ArrayIteratorKt.iterator(array);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        // The default mode is synchronized: the initializer runs at most once, and every thread
        // sees its value.
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        // mode picks the thread policy; NONE skips locking and suits a single thread only.
        return LazyKt.lazy(mode, initializer);
    }

    /** MainScope(). */
    public static CoroutineScope newScope() {
        // MainScope uses a SupervisorJob and the main dispatcher, so one failed child does not
        // cancel the others.
        return CoroutineScopeKt.MainScope();
    }

    /** CoroutineScope(context). */
    public static CoroutineScope createScope(CoroutineContext context) {
        // A Job is added when context has none, so cancelling the scope cancels its children;
        // scopeOf does the same.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** kotlinx's NULL symbol: stands for a null value where null itself means "none yet". */
    public static final Object nullSymbol = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    /** withTimeoutOrNull(timeMillis, block), called with its continuation. */
    public static Object runWithTimeout(long timeMillis, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        // Returns null on timeout instead of throwing, or the suspended marker when the call
        // suspends, with the result then delivered through continuation.
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }

    /** job.invokeOnCompletion(invokeImmediately, handler) of kotlinx's JobSupport, with its defaults mask. */
    public static Object attachHandler(JobImpl job, boolean invokeImmediately, JobCancellationNode handler, int defaults) {
        // invokeImmediately passes through unchanged, and the handle returned is whatever attach
        // gives.
        return job.attach(handler, invokeImmediately);
    }
}
