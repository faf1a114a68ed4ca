/*
 * Declares an empty interface with no methods or constants.
 */
package fever;

public interface MarkerInterface3 {
}
