package fever;

/**
 * Holds a key set of five short JSON field names in fixed order.
 */
public abstract class ShowFilterKeys {

    public static final JsonKeyOptions keys = JsonKeyOptions.of(
            "nm",
            "p",
            "s",
            "hd",
            "d");


}
