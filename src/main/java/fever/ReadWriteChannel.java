/*
 * Combines ReadChannel and WriteChannel into one type with no members of its own.
 */
package fever;

public interface ReadWriteChannel extends ReadChannel, WriteChannel {
}
