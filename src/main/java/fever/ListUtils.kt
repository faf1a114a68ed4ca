/*
 * Gathers static helpers that the code calls through one name. A hand-written coroutine state
 * machine returns a flow's first value, and emitTo ends collection after one emit. The rest are
 * thin delegates for Room builders, set filtering and hashing, JVM method signatures, package
 * fragment lookup, tracing and singleton lists. firstValue keeps its state in a
 * ResultContinuation, so a suspended collection can resume into it.
 */
package fever

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Statics that the code calls on ListUtils. */
object ListUtils {
    /**
     * kotlinx's emitAbort: emits [value], then stops the flow with an abort that names [downstream]
     * as its owner.
     */
    @JvmStatic
    suspend fun emitTo(downstream: FlowCollector<Any?>, value: Any?) {
        downstream.emit(value)
        // The owner lets a catcher such as firstValue tell its own abort from an abort meant for
        // another collector.
        throw FlowAbortException(downstream)
    }

    /**
     * Flow.first() written out as a state machine over ResultContinuation: collects [flow] until
     * FirstValueCollector aborts it, then returns the value it kept. A resumed call passes a null
     * flow and the continuation with the sign bit of its label set.
     */
    @JvmStatic
    fun firstValue(flow: Flow<Any?>?, continuation: Continuation<*>): Any? {
        val frame: ResultContinuation
        // The frame is reused only on resume, which the sign bit shows. Subtracting MIN_VALUE
        // clears that bit and leaves the saved label.
        if (continuation is ResultContinuation && continuation.label and Int.MIN_VALUE != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            @Suppress("UNCHECKED_CAST")
            frame = ResultContinuation(continuation as Continuation<Any?>)
        }
        val ref: Ref.ObjectRef<Any?>
        if (frame.label == 0) {
            ref = Ref.ObjectRef<Any?>()
            // The sentinel, not null, means nothing was collected, so an emitted null still counts
            // as a first value.
            ref.element = NullChecks.nullSymbol
            val collector = FirstValueCollector(ref)
            // Kept in the frame so a resumed call can reach the result and know which collector's
            // abort to swallow.
            frame.resultRef = ref
            frame.flowState = collector
            // Set before starting, so any resume takes the else branch.
            frame.label = 1
            try {
                val outcome = (suspend { flow!!.collect(collector) }).startCoroutineUninterceptedOrReturn(frame)
                // Collection suspended: return the marker and let the frame carry on when it is
                // resumed.
                if (outcome === COROUTINE_SUSPENDED) return outcome
            } catch (e: FlowAbortException) {
                // Only the abort from this call's own collector means the first value arrived; any
                // other abort propagates.
                if (e.owner !== collector) throw e
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            ref = frame.resultRef as Ref.ObjectRef<Any?>
            try {
                ResultKt.throwOnFailure(frame.result)
            } catch (e: FlowAbortException) {
                if (e.owner !== frame.flowState) throw e
            }
        }
        // Reached when a flow completes without emitting, for example an empty flow.
        if (ref.element === NullChecks.nullSymbol) throw NoSuchElementException("Expected at least one element")
        return ref.element
    }

    /** A builder of the database class's generated _Impl, stored in the file name. */
    @JvmStatic
    fun databaseBuilder(context: android.content.Context, klass: Class<*>, name: String): DatabaseBuilder =
        DatabaseBuilder(context, klass, name)
    /** Guava's hash smearing of the object's hash code, for open-addressed tables. */
    @JvmStatic
    fun smearedHash(o: Any?): Int = 0x1b873593 * Integer.rotateLeft((o?.hashCode() ?: 0) * 0xcc9e2d51.toInt(), 15)

    /** The elements of [set] that [predicate] accepts, in the set's order. */
    @JvmStatic
    fun filter(set: Set<*>, predicate: java.util.function.Predicate<Any?>): Set<Any?> =
        set.filterTo(LinkedHashSet()) { predicate.test(it) }

    /** A set's hash code as Set.hashCode defines it: the sum of its elements' hash codes. */
    @JvmStatic
    fun hashCodeOf(set: Set<*>): Int = set.sumOf { it?.hashCode() ?: 0 }
    /** kotlinx's CoroutineContext.cancel: cancels the context's job, if it has one. */
    @JvmStatic
    fun cancel(context: CoroutineContext, cause: java.util.concurrent.CancellationException?) = context.cancel(cause)

    /** The JVM signature of [method]: its name and descriptor, e.g. get(I)Ljava/lang/Object;. */
    @JvmStatic
    fun signatureOf(method: java.lang.reflect.Method): String =
        method.name + method.parameterTypes.joinToString("", "(", ")") { descriptorOf(it) } + descriptorOf(method.returnType)

    /**
     * Builds a type descriptor. signatureOf(String.charAt) gives charAt(I)C, and a String[]
     * parameter gives [Ljava/lang/String; because array names already use descriptor form.
     */
    private fun descriptorOf(type: Class<*>): String = when {
        type.isArray -> type.name.replace('.', '/')
        !type.isPrimitive -> "L" + type.name.replace('.', '/') + ";"
        type == Void.TYPE -> "V"
        type == java.lang.Boolean.TYPE -> "Z"
        type == java.lang.Long.TYPE -> "J"
        else -> type.name.substring(0, 1).uppercase()
    }

    /** Adds the fragments of [provider] for [fqName] to [destination]. */
    @JvmStatic
    fun collectPackageFragments(provider: PackageFragmentProvider, fqName: PackageFqName, destination: java.util.ArrayList<Any?>) =
        provider.collectPackageFragments(fqName, destination)

    /**
     * Passes the emptiness check for fqName straight to the provider.
     */
    @JvmStatic
    fun isEmptyPackage(provider: PackageFragmentProvider, fqName: PackageFqName): Boolean = provider.isPackageEmpty(fqName)

    /** Starts a trace section (ExoPlayer's TraceUtil.beginSection). */
    @JvmStatic
    fun beginTrace(name: String) = android.os.Trace.beginSection(name)

    /**
     * Ends the section most recently begun on the same thread, so each call must pair with a
     * beginTrace on that thread.
     */
    @JvmStatic
    fun endTrace() = android.os.Trace.endSection()

    /** An immutable list of the one [element]. */
    @JvmStatic
    fun listOf(element: Any?): List<Any?> = java.util.Collections.singletonList(element)
}
