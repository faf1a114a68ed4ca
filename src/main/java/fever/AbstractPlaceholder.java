/*
 * Empty abstract base class with no members or behaviour.
 */
package fever;

public abstract class AbstractPlaceholder {
}
