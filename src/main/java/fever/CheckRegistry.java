package fever;

import java.util.List;

/** The operator checks of kotlin-reflect's util.Checks, in the order they are tried. */
public final class CheckRegistry {
    private CheckRegistry() {
    }

    public static final List entries = new java.util.ArrayList();
}
