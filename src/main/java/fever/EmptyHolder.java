/*
 * Declares a final class with no fields or methods beyond those of Object.
 */
package fever;

public final class EmptyHolder {
}
