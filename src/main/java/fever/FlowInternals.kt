/*
 * Gives Kotlin code access to kotlinx internals held in KotlinxInternals and NullChecks: the NULL
 * marker, a context's thread-context elements, and an emit that switches context without
 * dispatching.
 */
package fever

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** kotlinx's NULL symbol: no value seen yet. */
val NULL: Any = NullChecks.nullSymbol

/** The thread-context elements of [context], saved once for later emits. */
fun threadContextElements(context: CoroutineContext): Any = KotlinxInternals.threadContextElements(context)

/** Runs [block] with [value] in [context] without dispatching (kotlinx's flowOn emit path). */
suspend fun withContextUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any, block: suspend (Any?) -> Unit) {
    // Hands the caller's raw continuation to KotlinxInternals, so the call either returns at once
    // or suspends until that continuation is resumed.
    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
        KotlinxInternals.withContextUndispatched(context, value, countOrElement, block as Function2<*, *, *>, uCont)
    }
}
