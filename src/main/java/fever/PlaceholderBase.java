/*
 * An abstract class with no members, usable only as a base type.
 */
package fever;

public abstract class PlaceholderBase {
}
