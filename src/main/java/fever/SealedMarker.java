/*
 * Empty abstract class with no members; subclasses share only its type.
 */
package fever;

abstract public class SealedMarker {}
