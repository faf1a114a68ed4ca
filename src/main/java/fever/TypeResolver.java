/*
 * substituteType is the entry point: it looks up boundCache and computes through the eraser only
 * on a miss, while defaultType and intersectBounds give the fallback and bound types.
 */
package fever;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Erases type parameters to their upper bounds (kotlin-reflect's TypeParameterUpperBoundEraser);
 * each erasure is computed once per type parameter and use, by LambdaDispatcher kind 1.
 */
public final class TypeResolver {
    /** How erased bounds become projections. */
    public final Object context = TypeProjectionFactory.class;
    /** Erased upper bounds by type parameter and use. */
    public final Map boundCache = new HashMap();
    private final LambdaDispatcher eraser = new LambdaDispatcher(this, 1);

    /** The use's fallback type, or an error type when it has none. */
    public KotlinType defaultType(TypeUsageInfo usage) {
        Descriptor defaultType = usage.getDefaultType();
        // The use's text goes into the error type so the failing use can be told apart.
        return defaultType != null ? defaultType : ErrorTypes.createErrorType(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, String.valueOf(usage));
    }

    /** The erased upper bound of typeParameter for usage. */
    public KotlinType substituteType(TypeParam typeParameter, TypeSubstitutionData usage) {
        TypeParameterEntry key = new TypeParameterEntry(typeParameter, usage);
        Object bound = boundCache.get(key);
        // Lookup treats null as missing, so a bound that computes to null is recomputed on each
        // call; equal parameter and use pairs share one entry through TypeParameterEntry's
        // equality.
        if (bound == null) {
            bound = eraser.invoke(key);
            boundCache.put(key, bound);
        }
        return (KotlinType) bound;
    }

    /** The first upper bound with the erased type parameters substituted: bounds are not intersected. */
    public BoundResult intersectBounds(TypeSubstitutor substitutor, List upperBounds, TypeUsageInfo usage) {
        BoundResult result = new BoundResult();
        // An empty bound list gives an empty result; with bounds A and B only A is substituted, so
        // the result holds one item.
        if (!upperBounds.isEmpty()) {
            result.items.add(substitutor.substitute((KotlinType) upperBounds.get(0)));
        }
        return result;
    }

    /** The type a lazily computed value stands for; here the value is its own type. */
    public static Object resolve(Object value) {
        return value;
    }
}
