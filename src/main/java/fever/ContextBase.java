/*
 * An abstract subclass of AbstractBase that adds no members of its own.
 */
package fever;

public abstract class ContextBase extends AbstractBase {
}
