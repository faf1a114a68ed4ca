/*
 * Abstract class with no members; subclasses inherit only the type.
 */
package fever;

public abstract class AbstractBase  {
}
