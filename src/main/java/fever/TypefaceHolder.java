/*
 * The applier is mutable and public, so it can be swapped or cleared to null after construction.
 */
package fever;

/** Holds the TypefaceApplier that a TypefaceCallback hands its typeface to. */
public final class TypefaceHolder {
    public TypefaceApplier applier;

    public TypefaceHolder(TypefaceApplier applier) {
        this.applier = applier;
    }
}
