/*
 * dispatch gets the new value: true when the state turned on, false when it turned off.
 */
package fever;

/** Told when a watched on/off state (such as connectivity) changes. */
public interface ToggleListener {
    void dispatch(boolean enable);
}
