/*
 * Static helpers that build messages and throw IllegalStateException for values the callers do not
 * expect. They also handle enum constants held as plain ints, where equality, hash and text all
 * use the int itself. The last helper builds a property reference through a reflection factory.
 */
package fever;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KProperty1;

/** Small helpers that build failure messages and throw. */
public final class Failures {
    private Failures() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        // builderOf("a", "b", "c") yields a builder holding "abc", ready for further appends.
        return new StringBuilder(first).append(second).append(third);
    }

    /** Throws for a value that no branch handles. */
    public static void fail(Object value) {
        throw new IllegalStateException("Unexpected value: " + value);
    }

    /** Whether two enum ordinals, kept as ints, are the same constant. */
    public static boolean equal(int first, int second) {
        // A plain int comparison, so 2 and 2 are equal whichever enum they came from.
        return first == second;
    }

    /** Hash of an enum constant kept as its int. */
    public static int hashOf(int value) {
        // Integer.hashCode returns the value itself, so 7 hashes to 7.
        return Integer.hashCode(value);
    }

    /** Text of an enum constant kept as its int. */
    public static String nameOf(int value) {
        // Gives the number, not a constant name: 3 renders as "3".
        return String.valueOf(value);
    }

    /** Appends the four parts to builder. */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** Logs a warning of message and value under tag. */
    public static void warn(String message, int value, String tag) {
        // Message and value are joined with no separator: "count " and 5 log "count 5".
        android.util.Log.w(tag, message + value);
    }

    /** Throws: the code reaches here only for a value that it never stores (key names it). */
    public static void unreachable(Object key) {
        throw new IllegalStateException("Unexpected entry: " + key);
    }

    /** The reference to a property of owner, as Kotlin builds it for a delegated property. */
    public static KProperty1 propertyRef(Class owner, String name, String signature, ReflectionFactory factory) {
        // The trailing 0 is the flags argument of the reference constructor.
        return factory.property1(new PropertyReference1Impl(owner, name, signature, 0));
    }
}
