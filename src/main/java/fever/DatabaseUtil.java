package fever;

/** Query and migration helpers of the database runtime. */
public final class DatabaseUtil {
    private DatabaseUtil() {
    }

    /** The identity hash of value in hex, as the coroutine runtime's toString shows it. */
    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static String identityHashHex(Object value) {
        return hexAddress(value);
    }
}
