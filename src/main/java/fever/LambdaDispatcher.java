/*
 * One Function1 class whose kind picks the lambda body applied to the argument p, with the
 * captured object as its context. Kind 1 computes the type that stands in for a type parameter.
 * Kinds 0, 2, 3 and 5 refine a type, hand out sequential ids, call a no-argument function or split
 * text by a range. The remaining kinds treat p as a Throwable and cancel or resume through the
 * second invoke; kind 4 has no case of its own and lands in the default branch.
 */
package fever;

import com.google.android.gms.tasks.CancellationTokenSource;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class LambdaDispatcher extends LambdaBase implements Function1 {
    public final int kind;
    public final Object captured;

    public LambdaDispatcher(Object captured, int kind) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                TypeRefinerContext refiner = (TypeRefinerContext) p;
                NullChecks.checkParameter(refiner, "kotlinTypeRefiner");
                return ((TypeRefinerHolder) this.captured).refine(refiner).getType();
            case 1:
                // A type parameter already in the excluded set resolves to the usage's default
                // type. Since the recursive call below adds the current parameter to that set, a
                // parameter whose bounds mention itself is not expanded again.
                TypeParameterEntry typeParameterEntry = (TypeParameterEntry) p;
                TypeResolver typeResolver = (TypeResolver) this.captured;
                TypeParam typeParameter = typeParameterEntry.typeParameter;
                typeResolver.getClass();
                TypeUsageInfo usage = typeParameterEntry.owner;
                TypeSubstitutionData data = (TypeSubstitutionData) usage;
                Set set = data.excludedTypeParams;
                if (set != null && set.contains(typeParameter.getIdentity())) {
                    return typeResolver.defaultType(usage);
                }
                Descriptor defaultType = typeParameter.getDefaultType();
                NullChecks.checkExpressionValue(defaultType, "typeParameter.defaultType");
                // Gathers the type parameters reached from the default type into an
                // insertion-ordered set, each used once as a substitution key below.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                CommonUtils.collectAllBounds(defaultType, defaultType, linkedHashSet, set);
                Iterable<TypeParam> iterable = linkedHashSet;
                int capacity = NullChecks.mapCapacity(IterableUtils.collectionSizeOrDefault(iterable, 10));
                // Capacity comes from the number of collected parameters, defaulting to 10 when
                // the size is unknown, and is never below 16.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (TypeParam typeParam : iterable) {
                    TypeProjection createStar;
                    // Excluded parameters become star projections. Any other is substituted
                    // recursively with the current parameter added to the excluded set: resolving
                    // T with excluded {S} passes {S, T} down, or just {T} when nothing was
                    // excluded.
                    if (set != null && set.contains(typeParam)) {
                        createStar = TypeProjections.createStar(typeParam, usage);
                    } else {
                        Set set2 = data.excludedTypeParams;
                        KotlinType substituteType = typeResolver.substituteType(typeParam, TypeSubstitutionData.copyWith$default(data, 0, false, set2 != null ? SetUtils.plus(set2, typeParameter) : CollectionFactory.singletonSet(typeParameter), null, 47));
                        typeResolver.context.getClass();
                        createStar = TypeProjectionFactory.createProjection(typeParam, usage, typeResolver, substituteType);
                    }
                    linkedHashMap.put(typeParam.getKey(), createStar);
                }
                Version defaultVersion = JsonAdapterFactory.DEFAULT_VERSION;
                // The substitutor replaces each collected parameter by its projection inside the
                // upper bounds, which are then intersected for this usage.
                TypeSubstitutor substitutor = TypeSubstitutor.create(new MapTypeSubstitution(linkedHashMap, false));
                List upperBounds = typeParameter.getUpperBounds();
                NullChecks.checkExpressionValue(upperBounds, "typeParameter.upperBounds");
                BoundResult intersectBounds = typeResolver.intersectBounds(substitutor, upperBounds, usage);
                // An empty result falls back to the usage's default type. A non-empty one must
                // hold exactly one bound, and anything else throws IllegalArgumentException.
                if (!intersectBounds.items.isEmpty()) {
                    typeResolver.boundCache.getClass();
                    if (intersectBounds.items.size != 1) {
                        throw new IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds".toString());
                    }
                    return (KotlinType) CollectionUtils.first(intersectBounds);
                }
                return typeResolver.defaultType(usage);
            case 2:
                NullChecks.checkParameter((String) p, "it");
                // The string argument is only null-checked. Each call returns the counter value
                // before incrementing, so successive calls give 0, 1, 2 when it starts at 0.
                return Integer.valueOf(((ClassIdRegistry) this.captured).nextId.getAndIncrement());
            case 3:
                NullChecks.checkParameter(p, "it");
                // The argument is only null-checked and otherwise unused; the result is that of
                // the captured no-argument function.
                return ((Function0) this.captured).invoke();
            case 5:
                IntRange queryMatch = (IntRange) p;
                NullChecks.checkParameter(queryMatch, "it");
                return StringUtils.splitBy((CharSequence) this.captured, queryMatch);
            case 6:
                // Kinds 6, 7 and the default route to the Throwable overload and return Unit; that
                // overload never reads the throwable.
                invoke((Throwable) p);
                return Unit.INSTANCE;
            case 7:
                invoke((Throwable) p);
                return Unit.INSTANCE;
            default:
                invoke((Throwable) p);
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Throwable th) {
        switch (this.kind) {
            // Kind 6 resumes the captured continuation with Unit whatever throwable was passed,
            // kind 7 cancels the captured target, and any other kind cancels the captured
            // cancellation token source.
            case 6:
                ((Continuation) this.captured).resumeWith(Unit.INSTANCE);
                return;
            case 7:
                ((CancellationTarget) this.captured).cancel();
                return;
            default:
                ((CancellationTokenSource) this.captured).cancel();
                return;
        }
    }
}
