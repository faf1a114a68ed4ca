/*
 * The state is untyped and final, so the holder always refers to one object.
 */
package fever;

/** Holds the ToggleState that a ToggleRunnable updates. */
public class ToggleHolder {
    public final Object state;

    public ToggleHolder(Object state) {
        this.state = state;
    }
}
