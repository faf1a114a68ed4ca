/*
 * Shared Function1 that casts its argument to DescriptorItem, rejects null and returns whatever
 * MethodDescriptorBase.describe gives for it.
 */
package fever;

import kotlin.jvm.functions.Function1;

public final class Mapper extends LambdaBase implements Function1 {
    public static final Mapper INSTANCE = new Mapper(1);

    @Override
    public Object invoke(Object o) {
        DescriptorItem item = (DescriptorItem) o;
        NullSafety.checkParam(item, "it");
        return MethodDescriptorBase.describe(item);
    }

    public Mapper(int i) {
        super(i);
    }
}
