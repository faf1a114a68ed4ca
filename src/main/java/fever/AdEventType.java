/*
 * Plain constants with no fields; the declared order puts TRIGGER_SHOW last.
 */
package fever;

/** Where the current rewarded ad stands: nothing, show triggered, playing, reward granted. */
public enum AdEventType {
    NONE,
    SHOWING,
    REWARDED,
    TRIGGER_SHOW
}
