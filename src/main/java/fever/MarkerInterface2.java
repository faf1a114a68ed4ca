/*
 * Interface with no members; implementing it adds only a type tag.
 */
package fever;

public interface MarkerInterface2 {}
