package fever;

/** Stand-in for an androidx.transition internal (no counterpart served under this name): a listener told when the transition it waits on is done. */
public abstract class TransitionListenerBase {
    public abstract void apply(Transition transition);
}
