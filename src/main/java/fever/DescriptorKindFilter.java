/*
 * Immutable holder of the kind mask that a scope query filters declarations by.
 */
package fever;

/** Which kinds of declarations a scope query asks for (kotlin-reflect's DescriptorKindFilter). */
public final class DescriptorKindFilter {
    public final int kindMask;

    public DescriptorKindFilter(int kindMask) {
        this.kindMask = kindMask;
    }
}
