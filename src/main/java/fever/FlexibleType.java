/*
 * Abstract type holding non-null lower and upper bound Descriptors. Subclasses choose the
 * Descriptor returned by getDelegate, and arguments, attributes, constructor, nullability and
 * member scope are all read from it. toString renders through the DEBUG_TEXT renderer, and
 * renderType is left to subclasses.
 */
package fever;

import java.util.List;

public abstract class FlexibleType extends UnwrappedType implements FlexibleTypeMarker {
   public final Descriptor lowerBound;
   public final Descriptor upperBound;

   public FlexibleType(Descriptor lowerBound, Descriptor upperBound) {
      super();
      // Both bounds are checked first, so a null bound fails at construction instead of on later
      // use.
      NullChecks.checkNotNullParameter(lowerBound, "lowerBound");
      NullChecks.checkNotNullParameter(upperBound, "upperBound");
      this.lowerBound = lowerBound;
      this.upperBound = upperBound;
   }

   @Override
   public final List getArguments() {
      return this.getDelegate().getArguments();
   }

   @Override
   public String toString() {
      return TypeRenderer.DEBUG_TEXT.renderType(this);
   }

   @Override
   public final TypeAttributeSet getAttributes() {
      return this.getDelegate().getAttributes();
   }

   @Override
   public final TypeConstructor getConstructor() {
      return this.getDelegate().getConstructor();
   }

   @Override
   public final boolean isMarkedNullable() {
      return this.getDelegate().isMarkedNullable();
   }

   @Override
   public Refiner getMemberScope() {
      return this.getDelegate().getMemberScope();
   }

   public abstract Descriptor getDelegate();

   public abstract String renderType(TypeRenderer renderer, RendererOptions options);
}
