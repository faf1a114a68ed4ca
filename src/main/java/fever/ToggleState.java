package fever;

/** An on/off state and the listener told of its changes. */
public class ToggleState {
    public boolean enabled;
    public Object listener;
}
