/*
 * Fields are untyped, public and mutable; enabled and internal start false, and the object fields
 * start null until set.
 */
package fever;

/** An on/off state and the listener told of its changes. */
public class ToggleState {
    public boolean enabled;
    public Object listener;
    /** A keys map's pending write, the map (marked when changed), its writer and whether its keys are internal. */
    public Object pendingTask;
    public Object keysMap;
    public Object writer;
    public boolean internal;
}
