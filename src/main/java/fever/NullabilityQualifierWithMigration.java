/*
 * Immutable value pairing a nullability kind with a flag that marks it as warning-only. Equality
 * and hashing use both fields. copy$default builds a changed copy, with a bit mask choosing which
 * fields come from the source object.
 */
package fever;

public final class NullabilityQualifierWithMigration {
    public final NullabilityKind qualifier;
    public final boolean isForWarningOnly;

    /**
     * The one-argument form always sets isForWarningOnly to false.
     */
    public NullabilityQualifierWithMigration(NullabilityKind qualifier) {
        this.qualifier = qualifier;
        this.isForWarningOnly = false;
    }

    /**
     * Bit 1 of i keeps the source's qualifier and bit 2 keeps its flag; for example, i = 2 with
     * kind K gives qualifier K and the source's flag.
     */
    public static NullabilityQualifierWithMigration copy$default(NullabilityQualifierWithMigration nullabilityQualifierWithMigration, NullabilityKind qualifier, boolean z, int i) {
        if ((i & 1) != 0) {
            qualifier = nullabilityQualifierWithMigration.qualifier;
        }
        if ((i & 2) != 0) {
            z = nullabilityQualifierWithMigration.isForWarningOnly;
        }
        KtRuntime.requireParameter(qualifier, "qualifier");
        return new NullabilityQualifierWithMigration(qualifier, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullabilityQualifierWithMigration)) {
            return false;
        }
        NullabilityQualifierWithMigration nullabilityQualifierWithMigration = (NullabilityQualifierWithMigration) obj;
        return this.qualifier == nullabilityQualifierWithMigration.qualifier && this.isForWarningOnly == nullabilityQualifierWithMigration.isForWarningOnly;
    }

    @Override
    public final int hashCode() {
        // The hash is the qualifier hash times 31, plus 1 when warning-only and 0 otherwise; a
        // kind hashing to 5 with the flag set gives 156.
        int hashCode = this.qualifier.hashCode() * 31;
        boolean z = this.isForWarningOnly;
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("NullabilityQualifierWithMigrationStatus(qualifier=");
        stringBuilder.append(this.qualifier);
        stringBuilder.append(", isForWarningOnly=");
        // The flag and the closing ')' are handed to StringHelper.finish to complete the text.
        return StringHelper.finish(stringBuilder, this.isForWarningOnly, ')');
    }

    public NullabilityQualifierWithMigration(NullabilityKind qualifier, boolean z) {
        this.qualifier = qualifier;
        this.isForWarningOnly = z;
    }
}
