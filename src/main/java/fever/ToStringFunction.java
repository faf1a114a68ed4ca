/*
 * A shared Function1 that takes a KotlinType, rejects a null argument under the name "it", and
 * returns the type's toString text.
 */
package fever;

import kotlin.jvm.functions.Function1;

public final class ToStringFunction
extends LambdaBase implements Function1 {
    public static final ToStringFunction INSTANCE = new ToStringFunction(1);

    public ToStringFunction(int n) {
        super(n);
    }

    @Override
    public final Object invoke(Object object) {
        KotlinType kotlinType = (KotlinType)object;
        NullChecks.checkParameter(kotlinType, "it");
        return kotlinType.toString();
    }
}
