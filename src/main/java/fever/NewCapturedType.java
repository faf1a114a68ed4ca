/*
 * An immutable captured type: every getter returns a constructor field, and
 * makeNullableAsSpecified builds a copy instead of changing this one.
 */
package fever;

import java.util.Collections;
import java.util.List;

/** A captured type (kotlin-reflect's NewCapturedType): a projection captured as a type. */
public final class NewCapturedType extends Descriptor {
    public final int captureStatus;
    public final CapturedTypeConstructor constructor;
    public final UnwrappedType lowerType;
    public final TypeAttributeSet attributes;
    public final boolean nullable;

    public NewCapturedType(int captureStatus, CapturedTypeConstructor constructor, UnwrappedType lowerType, TypeAttributeSet attributes, boolean nullable, int defaults) {
        this.captureStatus = captureStatus;
        this.constructor = constructor;
        this.lowerType = lowerType;
        this.attributes = attributes;
        this.nullable = nullable;
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public List getArguments() {
        // Always empty, since a captured type carries no type arguments of its own.
        return Collections.emptyList();
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return attributes;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public Refiner getMemberScope() {
        // Always throws IllegalStateException, so callers must not resolve members through this
        // type.
        throw new IllegalStateException("No member resolution should be done on captured type!");
    }

    @Override
    public String toString() {
        // The constructor's text, with ? added when nullable: a constructor printed as C gives C?.
        return constructor + (nullable ? "?" : "");
    }

    @Override
    public UnwrappedType makeNullableAsSpecified(boolean nullable) {
        // Everything else is kept and only nullability changes: asking a nullable type for false
        // gives a non-null copy.
        return new NewCapturedType(captureStatus, constructor, lowerType, attributes, nullable, 0);
    }
}
