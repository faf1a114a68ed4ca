/*
 * Each owner makes its own TintState at construction and never replaces that reference.
 */
package fever;

/** The view whose animated icon TintAnimationCallback re-tints. */
public class TintOwner {
    public final TintState state = new TintState();
}
