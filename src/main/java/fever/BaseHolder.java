/*
 * Defines an abstract base class that declares no members or behavior of its own.
 */
package fever;

public abstract class BaseHolder {}
