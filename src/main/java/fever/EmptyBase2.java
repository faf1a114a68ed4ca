/*
 * Declares an abstract class with no members, usable only as a base class.
 */
package fever;

public abstract class EmptyBase2 {
}
