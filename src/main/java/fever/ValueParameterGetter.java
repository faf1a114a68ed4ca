/*
 * Deferred lookup of one value parameter. Each invoke reads the descriptor's parameter list at
 * call time, takes the entry at the stored index and fails if that entry is null.
 */
package fever;

import kotlin.jvm.functions.Function0;

public final class ValueParameterGetter extends LambdaBase implements Function0 {
    public final CallableMember descriptor;
    public final int index;

    public ValueParameterGetter(CallableMember descriptor, int i) {
        super(0);
        this.descriptor = descriptor;
        this.index = i;
    }

    @Override
    public Object invoke() {
        // An index outside the list throws from List.get instead of returning null.
        Object valueParameter = this.descriptor.valueParameters().get(this.index);
        KtRuntime.requireValue(valueParameter, "descriptor.valueParameters[i]");
        return (ParameterEntry) valueParameter;
    }
}
