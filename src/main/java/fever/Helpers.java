package fever;

public final class Helpers {
    private Helpers() {
    }

    /** A step of a data class's hashCode: (acc + value) * multiplier. */
    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /** Kotlin's data-class toString ending: appends the value and the closing character. */
    public static String finishWith(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
