/*
 * An empty interface; it declares no methods or constants.
 */
package fever;

public interface Flag {
}
