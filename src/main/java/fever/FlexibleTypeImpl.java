/*
 * A type spanning a lower and an upper bound that acts as its lower bound and renders both bounds.
 */
package fever;

/** A flexible type that answers as its lower bound (kotlin-reflect's FlexibleTypeImpl). */
public final class FlexibleTypeImpl extends FlexibleType {
    public FlexibleTypeImpl(Descriptor lowerBound, Descriptor upperBound) {
        super(lowerBound, upperBound);
    }

    @Override
    public Descriptor getDelegate() {
        return lowerBound;
    }

    @Override
    public String renderType(TypeRenderer renderer, RendererOptions options) {
        // If the renderer gives A and B for the two bounds, the text is "(A..B)".
        return "(" + renderer.renderType(lowerBound) + ".." + renderer.renderType(upperBound) + ')';
    }

    @Override
    public UnwrappedType makeNullableAsSpecified(boolean nullable) {
        // Both bounds take the new nullability together before a flexible type is built again from
        // them.
        return PredictionModelStore.create((Descriptor) lowerBound.makeNullableAsSpecified(nullable), (Descriptor) upperBound.makeNullableAsSpecified(nullable));
    }
}
