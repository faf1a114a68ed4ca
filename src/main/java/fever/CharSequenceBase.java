/*
 * Empty abstract base whose only role is declaring the CharSequence interface for subclasses.
 */
package fever;

public abstract class CharSequenceBase implements CharSequence {
}
