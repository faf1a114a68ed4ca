/*
 * Empty abstract class that declares no fields, constructors or methods of its own.
 */
package fever;

public abstract class AbstractPlaceholder3 {}
