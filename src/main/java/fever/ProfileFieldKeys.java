package fever;

/**
 * Holds a key set of three short JSON field names in fixed order.
 */
public abstract class ProfileFieldKeys {

    public static final JsonKeyOptions keys = JsonKeyOptions.of(
            "nm",
            "hd",
            "it");

}
