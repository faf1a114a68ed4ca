/*
 * Shared single-instance check on a function member that returns null when the function passes and
 * an error message when it fails. It passes only when the value parameter list is non-empty and
 * its last entry has neither a default value nor a vararg element type.
 */
package fever;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LastParameterDefaultValidator extends LambdaBase implements Function1 {
    public static final LastParameterDefaultValidator instance;

    static {
        instance = new LastParameterDefaultValidator(1);
    }

    @Override
    public final Object invoke(final Object o) {
        final CallableWithParameters function = (FunctionMember) o;
        KtRuntime.requireParameter(function, "$this$$receiver");
        final List parameters = function.valueParameters();
        KtRuntime.requireValue(parameters, "valueParameters");
        // An empty parameter list yields null here, and that counts as a failure, so the message
        // is returned.
        final ValueParameterNode last = (ValueParameterNode) CollectionUtils.lastOrNull(parameters);
        // Valid only when a last parameter exists, has no default value and is not a vararg.
        final boolean valid = last != null && !DefaultValues.hasDefault(last) && ((ValueParameterData) last).varargElementType == null;
        final List checks = CheckRegistry.entries;
        return valid ? null : "last parameter should not have a default value or be a vararg";
    }

    public LastParameterDefaultValidator(int arity) {
        super(arity);
    }
}
