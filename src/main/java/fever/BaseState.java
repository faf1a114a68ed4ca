package fever;

/** Empty base of PlaceholderState; it declares no members. */
public abstract class BaseState {
}
