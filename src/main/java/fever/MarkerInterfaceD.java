/*
 * An empty interface that declares no methods or constants.
 */
package fever;

public interface MarkerInterfaceD {
}
