/*
 * Replaces captured types and nullable intersection types with approximated forms. approximate
 * unwraps a KotlinType and runs approximateCapturedTypes either on a Descriptor directly or on
 * both bounds of a FlexibleType. It then reattaches the input's abbreviation after passing it
 * through an ApproximateLambda bound to this approximator. approximateCapturedTypes turns a
 * captured type into a NewCapturedType, caching the new constructor on the CapturedType, and
 * rebuilds a nullable intersection from its approximated members.
 */
package fever;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class TypeApproximator {
   public static Descriptor approximateCapturedTypes(Descriptor type) {
      TypeConstructor constructor = type.getConstructor();
      boolean isCaptured = constructor instanceof CapturedType;
      IntersectionTypeConstructor newIntersection = null;
      UnwrappedType lowerType = null;
      if (isCaptured) {
         CapturedType captured = (CapturedType) constructor;
         TypeProjection projection = captured.projection;
         // Only an IN_VARIANCE projection supplies a lower type, and for other projection kinds
         // lowerType stays null.
         if (projection.getProjectionKind() != VarianceKind.IN_VARIANCE) {
            projection = null;
         }

         if (projection != null) {
            KotlinType projectionType = projection.getType();
            if (projectionType != null) {
               lowerType = projectionType.unwrap();
            }
         }

         // The new constructor is built once and stored on the captured type, so later calls reuse
         // it; its supplier holds the unwrapped supertypes.
         if (captured.newTypeConstructor == null) {
            Iterable supertypes = (Iterable) captured.getSupertypes();
            int size = CollectionUtils.collectionSizeOrDefault(supertypes, 10);
            ArrayList unwrappedSupertypes = new ArrayList<>(size);
            for (KotlinType supertype : (Iterable<KotlinType>) supertypes) {
               unwrappedSupertypes.add(supertype.unwrap());
            }

            TypeProjection typeProjection = captured.projection;
            SupertypeSupplier supertypeSupplier = new SupertypeSupplier(unwrappedSupertypes, 1);
            captured.newTypeConstructor = new CapturedTypeConstructor(typeProjection, supertypeSupplier, null, null, 8);
         }

         CapturedTypeConstructor newTypeConstructor = captured.newTypeConstructor;
         NullChecks.checkNotNull(newTypeConstructor);
         TypeAttributeSet attributes = type.getAttributes();
         boolean nullable = type.isMarkedNullable();
         // The attributes and the nullability of the input type carry over to the new captured
         // type.
         return new NewCapturedType(1, newTypeConstructor, lowerType, attributes, nullable, 32);
      }

      // A non-nullable intersection, or any other kind of constructor, is returned unchanged.
      if (constructor instanceof IntersectionTypeConstructor && type.isMarkedNullable()) {
         IntersectionTypeConstructor intersection = (IntersectionTypeConstructor) constructor;
         Iterable intersectedTypes = intersection.intersectedTypes;
         int size = CollectionUtils.collectionSizeOrDefault(intersectedTypes, 10);
         ArrayList approximatedTypes = new ArrayList<>(size);
         boolean changed = false;
         for (KotlinType member : (Iterable<KotlinType>) intersectedTypes) {
            approximatedTypes.add(CoroutineLauncher.approximateSupertype(member));
            // changed becomes true as soon as one member exists, so an empty intersection keeps
            // the original constructor.
            changed = true;
         }

         if (changed) {
            KotlinType alternative = intersection.alternativeType;
            // The alternative type is made nullable when present; otherwise lowerType is used, and
            // it is null on this path because only the captured branch, which returns earlier,
            // sets it.
            UnwrappedType nullableAlternative = alternative != null ? TypeUtils.makeNullable(alternative, true) : lowerType;
            approximatedTypes.isEmpty();
            // The LinkedHashSet drops duplicate approximations while keeping the members in order.
            LinkedHashSet typeSet = new LinkedHashSet<>(approximatedTypes);
            typeSet.hashCode();
            newIntersection = new IntersectionTypeConstructor(typeSet);
            newIntersection.alternativeType = nullableAlternative;
         }

         // The result is built from the new intersection, or from the original one when it had no
         // members.
         type = (newIntersection != null ? newIntersection : intersection).createType();
      }

      return type;
   }

   public final UnwrappedType approximate(UnwrappedTypeSource type) {
      // Only KotlinType inputs are accepted, and anything else fails with
      // IllegalArgumentException.
      if (!(type instanceof KotlinType)) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }

      UnwrappedType unwrapped = ((KotlinType) type).unwrap();
      UnwrappedType approximated;
      if (unwrapped instanceof Descriptor) {
         approximated = approximateCapturedTypes((Descriptor) unwrapped);
      } else {
         // An unwrapped type that is neither a Descriptor nor a FlexibleType raises
         // TypeApproximationException.
         if (!(unwrapped instanceof FlexibleType)) {
            throw new TypeApproximationException(0, 0);
         }

         FlexibleType flexible = (FlexibleType) unwrapped;
         Descriptor lowerBound = flexible.lowerBound;
         Descriptor lower = approximateCapturedTypes(lowerBound);
         Descriptor upperBound = flexible.upperBound;
         Descriptor upper = approximateCapturedTypes(upperBound);
         // The original flexible type is kept when neither bound changed, compared by reference;
         // otherwise PredictionModelStore.create builds a new one from the two bounds.
         approximated = lower == lowerBound && upper == upperBound ? unwrapped : PredictionModelStore.create(lower, upper);
      }

      ApproximateLambda approximation = new ApproximateLambda(1, this);
      KotlinType abbreviation = AbbreviationUtils.getAbbreviation(unwrapped);
      // The abbreviation is taken from the unwrapped input, not from the approximated result, and
      // is approximated itself before being reattached; with no abbreviation, null is passed.
      return AbbreviationUtils.withAbbreviation(approximated, abbreviation != null ? (KotlinType) approximation.invoke(abbreviation) : null);
   }
}
