/*
 * Combines the Lookup and Holder2 contracts into one type, adding no members.
 */
package fever;

public interface ReadWriteCache extends Lookup, Holder2 {
}
