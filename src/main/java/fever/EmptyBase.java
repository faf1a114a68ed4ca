/*
 * Declares an abstract class with no members, usable only as a supertype.
 */
package fever;

public abstract class EmptyBase {}
