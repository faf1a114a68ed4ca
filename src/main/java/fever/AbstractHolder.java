/*
 * Empty abstract subclass of HolderBase that adds no members.
 */
package fever;

public abstract class AbstractHolder extends HolderBase {
}
