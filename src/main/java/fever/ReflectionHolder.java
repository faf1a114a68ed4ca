/*
 * One ReflectFactory is created when the class loads and is shared by every caller.
 */
package fever;

/** The shared reflection factory. */
public final class ReflectionHolder {
    private ReflectionHolder() {
    }

    public static final ReflectFactory factory = new ReflectFactory();
}
