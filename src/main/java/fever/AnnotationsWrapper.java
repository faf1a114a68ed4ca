/*
 * Wraps an Annotations value so that two wrappers are equal, and hash alike, exactly when their
 * wrapped annotations are equal; null is rejected at construction.
 */
package fever;

public final class AnnotationsWrapper extends TypeAttributeBase {
    public final Annotations annotations;

    public AnnotationsWrapper(Annotations annotations) {
        NullChecks.checkNotNullParameter(annotations, "annotations");
        this.annotations = annotations;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AnnotationsWrapper)) {
            return false;
        }
        return NullChecks.areEqual(((AnnotationsWrapper) obj).annotations, this.annotations);
    }

    @Override
    public int hashCode() {
        // Matches equals, which also looks only at annotations.
        return this.annotations.hashCode();
    }
}
