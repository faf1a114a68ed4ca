/*
 * Three static helpers: an int hash step, an argument-count check for reflective calls, and the
 * end of a data-class toString.
 */
package fever;

public final class Helpers {
    private Helpers() {
    }

    /** A step of a data class's hashCode: (acc + value) * multiplier. */
    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /** A reflective call takes as many arguments as its caller has parameter types. */
    public static void checkArguments(CallableInterface caller, Object[] args) {
        int arity = caller.getParameterTypes().size();
        // Only the count is checked, not the types; for example, three parameter types with two
        // arguments throws.
        if (arity != args.length) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + args.length + " were provided.");
        }
    }

    /** Kotlin's data-class toString ending: appends the value and the closing character. */
    public static String finishWith(StringBuilder builder, boolean value, char end) {
        // For example, a builder holding "A(x=" with true and ')' returns "A(x=true)".
        return builder.append(value).append(end).toString();
    }
}
