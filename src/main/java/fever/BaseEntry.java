/*
 * Abstract JobCancellationNode subtype that adds no members of its own.
 */
package fever;

public abstract class BaseEntry
extends JobCancellationNode {
}
