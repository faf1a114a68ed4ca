/*
 * The source and index are fixed at construction, and each subclass derives getValues from them.
 */
package fever;

/** Builds values from the source object that it was given; the base of ListFactory. */
public abstract class ValueFactory {
    public final Object source;
    public final int index;

    public ValueFactory(Object source, int index) {
        this.source = source;
        this.index = index;
    }

    public abstract Object getValues();
}
