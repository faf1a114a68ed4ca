package fever;

public final class Helpers {
    private Helpers() {
    }

    /** A step of a data class's hashCode: (acc + value) * multiplier. */
    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
