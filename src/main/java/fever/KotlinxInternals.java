/*
 * Static bridges to kotlinx.coroutines functions that Kotlin code cannot call directly. Each call
 * passes its arguments on without change, only reordering them where the target's signature needs
 * it.
 */
package fever;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.ThreadContextElementKt;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * kotlinx internals (public in bytecode, internal to Kotlin) handed on for the Kotlin files here.
 */
public final class KotlinxInternals {
    private KotlinxInternals() {
    }

    /** The thread-context elements of [context], or their count, as kotlinx saves them. */
    public static Object threadContextElements(CoroutineContext context) {
        // Folds the context into either a count of its thread-context elements or the single
        // element found. That result is meant to be passed later as countOrElement.
        return ThreadContextKt.threadContextElements(context);
    }

    /** Runs [block] with [value] in [context] without dispatching. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement,
            Function2 block, Continuation continuation) {
        // countOrElement should be the value that threadContextElements gave for the same context,
        // so thread-local state is set before block runs and restored after it.
        return ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, continuation);
    }

    /** kotlinx's withContext(context, block), called with an explicit continuation. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runWithContext(Continuation continuation, CoroutineContext context, Function2 block) {
        // The continuation comes first here but last in the call. The result may be
        // COROUTINE_SUSPENDED, in which case the real value arrives through continuation.
        return BuildersKt.withContext(context, block, continuation);
    }

    /** An element that sets [threadLocal] to [value] while the coroutine runs (asContextElement). */
    public static <T> ThreadContextElement<T> threadLocalContext(T value, ThreadLocal<T> threadLocal) {
        // value comes first here, but asContextElement is an extension on threadLocal. The thread
        // local holds value while the coroutine runs on a thread and gets its previous value back
        // when the coroutine leaves.
        return ThreadContextElementKt.asContextElement(threadLocal, value);
    }
}
