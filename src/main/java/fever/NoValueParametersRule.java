/*
 * A check rule, kept as a single shared constant with its description text, that accepts a
 * function only if its value parameter list is empty.
 */
package fever;

public final class NoValueParametersRule extends CheckerEnum {
    public static final NoValueParametersRule NO_VALUE_PARAMETERS = new NoValueParametersRule("must have no value parameters", 1, 0);

    @Override
    public final boolean isApplicable(FunctionDescriptor functionDescriptor) {
        NullChecks.checkParameter(functionDescriptor, "functionDescriptor");
        return functionDescriptor.getValueParameters().isEmpty();
    }

    public NoValueParametersRule(String str, int i, int i2) {
        super(str, i, i2);
    }
}
