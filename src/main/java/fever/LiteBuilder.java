/*
 * A builder base whose unknown-field bytes start empty and can be replaced.
 */
package fever;

/** Builder of a lite message: keeps the fields it does not know as raw bytes. */
public abstract class LiteBuilder extends AbstractBuilder {
    public ByteSequence unknownFields = ByteSequence.EMPTY;
}
