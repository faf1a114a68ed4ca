/*
 * key equals the constant's name, so INSERT's key is "INSERT".
 */
package fever;

/** Ad formats; the order is fixed by the ordinal branches in AppAdManager. key is the df_type label. */
public enum AdType {
    OPEN,
    INSERT,
    REWARD,
    NATIVE;

    public final String key = name();
}
