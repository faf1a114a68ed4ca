package fever;

/** The value handed to Callback2.accept; it declares no members. */
public interface CallbackValue {
}
