/*
 * An empty interface: implementing it adds no methods.
 */
package fever;

public interface MarkerInterface5 {
}
