/*
 * Holds a static field key and a restorer used for bundle round-trips.
 */
package fever;

public abstract class PlayerConstants implements Bundleable {

    public static final String FIELD_KEY;
    public static final BundleRestorer BUNDLE_CREATOR;

    static {
        int sdkInt = Objects2.sdkInt;
        // Base 36 of 0 is the text "0".
        FIELD_KEY = Integer.toString(0, 36);
        BUNDLE_CREATOR = new BundleRestorer(19);
    }
}
