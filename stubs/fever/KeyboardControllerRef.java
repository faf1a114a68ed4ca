package fever;

/** Stand-in for androidx.core's SoftwareKeyboardControllerCompat (its implementation field is private there): the keyboard controller it hands on to. */
public final class KeyboardControllerRef {
    public final Object controller;

    public KeyboardControllerRef(Object controller) {
        this.controller = controller;
    }
}
