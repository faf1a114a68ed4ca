/*
 * Immutable value object for the application part of a report: an execution record, attribute and
 * key lists, a background flag, the current process and the list of app processes, plus the UI
 * orientation. Equality, hashing and text output all walk the same seven fields in the same order,
 * so a field added to one of them must be added to the other two.
 */
package fever;

import java.util.List;

public final class ApplicationReport extends ApplicationSection {
    /**
     * Assumed non-null, since equals and hashCode call methods on it directly without a null
     * check.
     */
    public final ExecutionData execution;
    public final List customAttributes;
    public final List internalKeys;
    public final Boolean background;
    public final ProcessDetails currentProcessDetails;
    public final List appProcessDetails;
    /**
     * A plain int, so it is compared with == and mixed into the hash without any null handling.
     */
    public final int uiOrientation;

    public ApplicationReport(
            ExecutionData execution,
            List customAtrributes,
            List internalKeys,
            Boolean background,
            ProcessDetails currentProcessDetails,
            List appProcessDetails,
            int uiOrinetation) {
        this.execution = execution;
        this.customAttributes = customAtrributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrinetation;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ApplicationSection)) {
            return false;
        }
        ApplicationSection sess = (ApplicationSection) object;
        // Fields are compared in declaration order and the result short-circuits on the first
        // mismatch; for every nullable field, null equals only null.
        return this.execution.equals(((ApplicationReport) sess).execution)
                && (this.customAttributes == null
                ? ((ApplicationReport) sess).customAttributes == null
                : this.customAttributes.equals(((ApplicationReport) sess).customAttributes))
                && (this.internalKeys == null
                ? ((ApplicationReport) sess).internalKeys == null
                : this.internalKeys.equals(((ApplicationReport) sess).internalKeys))
                && (this.background == null
                ? ((ApplicationReport) sess).background == null
                : this.background.equals(((ApplicationReport) sess).background))
                && (this.currentProcessDetails == null
                ? ((ApplicationReport) sess).currentProcessDetails == null
                : this.currentProcessDetails.equals(((ApplicationReport) sess).currentProcessDetails))
                && (this.appProcessDetails == null
                ? ((ApplicationReport) sess).appProcessDetails == null
                : this.appProcessDetails.equals(((ApplicationReport) sess).appProcessDetails))
                && this.uiOrientation == ((ApplicationReport) sess).uiOrientation;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-and-xor scheme with prime 1000003: each step xors the running value
        // with the next field's hash (0 for null) and multiplies. For example, with every nullable
        // field null and an execution hash h, the result is ((h ^ 1000003) times 1000003 six times
        // in all) ^ uiOrientation, wrapping silently on int overflow.
        int n = (this.execution.hashCode() ^ 1000003) * 1000003;
        int n2 = 0;
        int n3 = this.customAttributes == null ? 0 : this.customAttributes.hashCode();
        n = (n3 ^ n) * 1000003;
        n3 = this.internalKeys == null ? 0 : this.internalKeys.hashCode();
        n = (n ^ n3) * 1000003;
        n3 = this.background == null ? 0 : this.background.hashCode();
        n = (n ^ n3) * 1000003;
        n3 = this.currentProcessDetails == null ? 0 : this.currentProcessDetails.hashCode();
        n3 = (n3 ^ n) * 1000003;
        if (this.appProcessDetails != null) {
            n2 = this.appProcessDetails.hashCode();
        }
        // The orientation is xored in last without a further multiply, so two reports that differ
        // only in orientation get hashes that differ only in the low bits.
        return (n2 ^ n3) * 1000003 ^ this.uiOrientation;
    }

    @Override
    public final String toString() {
        // Produces text such as "Application{execution=..., ..., uiOrientation=" and hands the
        // orientation and the closing brace to DisplayUtil.appendEnd to finish and return the
        // string.
        StringBuilder stringBuilder = new StringBuilder("Application{execution=");
        stringBuilder.append(this.execution);
        stringBuilder.append(", customAttributes=");
        stringBuilder.append(this.customAttributes);
        stringBuilder.append(", internalKeys=");
        stringBuilder.append(this.internalKeys);
        stringBuilder.append(", background=");
        stringBuilder.append(this.background);
        stringBuilder.append(", currentProcessDetails=");
        stringBuilder.append(this.currentProcessDetails);
        stringBuilder.append(", appProcessDetails=");
        stringBuilder.append(this.appProcessDetails);
        stringBuilder.append(", uiOrientation=");
        return DisplayUtil.appendEnd(stringBuilder, this.uiOrientation, "}");
    }

}
