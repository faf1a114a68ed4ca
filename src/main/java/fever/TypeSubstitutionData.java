/*
 * An immutable value used inside cache keys, so equality and hash cover all four fields;
 * copyWith$default builds changed copies.
 */
package fever;

import java.util.Set;

/**
 * How a Java type is used while it is erased (kotlin-reflect's JavaTypeAttributes): the use, raw
 * or not, the type parameters already on the way, and the fallback type.
 */
public final class TypeSubstitutionData implements TypeUsageInfo {
    public final int howThisTypeIsUsed;
    public final boolean isRaw;
    public final Set excludedTypeParams;
    public final Descriptor defaultType;

    public TypeSubstitutionData(int howThisTypeIsUsed, boolean isRaw, Set excludedTypeParams, Descriptor defaultType) {
        this.howThisTypeIsUsed = howThisTypeIsUsed;
        this.isRaw = isRaw;
        this.excludedTypeParams = excludedTypeParams;
        this.defaultType = defaultType;
    }

    @Override
    public Descriptor getDefaultType() {
        return defaultType;
    }

    /**
     * The data class's copy with defaults: each bit of mask keeps data's own value, 1 for the use,
     * 4 for raw, 16 for the type parameters and 32 for the fallback type (2 and 8 are parts this
     * model does not keep).
     */
    public static TypeSubstitutionData copyWith$default(TypeSubstitutionData data, int howThisTypeIsUsed, boolean isRaw, Set excludedTypeParams, Descriptor defaultType, int mask) {
        // A clear bit takes the passed value: with mask 1|4|16, which is 21, a call changing only
        // the fallback type keeps data's use, raw flag and type parameters and takes the new
        // defaultType.
        return new TypeSubstitutionData(
                (mask & 1) != 0 ? data.howThisTypeIsUsed : howThisTypeIsUsed,
                (mask & 4) != 0 ? data.isRaw : isRaw,
                (mask & 16) != 0 ? data.excludedTypeParams : excludedTypeParams,
                (mask & 32) != 0 ? data.defaultType : defaultType);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TypeSubstitutionData)) {
            return false;
        }
        TypeSubstitutionData data = (TypeSubstitutionData) other;
        // The set and the fallback type compare with Objects.equals, so null matches null; the set
        // compares by contents, so two distinct sets holding the same parameters are equal.
        return data.howThisTypeIsUsed == howThisTypeIsUsed && data.isRaw == isRaw
                && java.util.Objects.equals(data.excludedTypeParams, excludedTypeParams)
                && java.util.Objects.equals(data.defaultType, defaultType);
    }

    @Override
    public int hashCode() {
        // Matches equals field for field, so equal data give equal hashes, as a cache key needs.
        return java.util.Objects.hash(howThisTypeIsUsed, isRaw, excludedTypeParams, defaultType);
    }
}
