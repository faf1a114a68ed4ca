/*
 * Static helpers for compiled coroutine code. Two of them forward to kotlin.ResultKt for failure
 * handling. checkNotNull throws with the caller's message when the value is null.
 */
package fever;

/**
 * kotlin.ResultKt's throwOnFailure and createFailure (published for inline code), callable from
 * Kotlin files here.
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception that a failed Result holds; a value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The boxed failed Result holding [exception], as invokeSuspend receives it. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Throws NullPointerException with message when value is null. */
    public static void checkNotNull(Object value, String message) {
        // A non-null value returns at once and the message is not used.
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
