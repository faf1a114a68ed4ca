/*
 * A one-argument function that maps a JavaClassElement to its rendered form: it resolves the
 * element with DeclarationUtils and passes the result to MethodDescriptorBase.render. The shared
 * INSTANCE keeps no state, so one object can serve every caller.
 */
package fever;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class KotlinClassMapper extends Lambda implements Function1
{

    public static final KotlinClassMapper INSTANCE = new KotlinClassMapper(1);

    @Override
    public final Object invoke(Object data) {
        JavaClassElement javaClass = (JavaClassElement) data;
        Intrinsics.checkNotNullParameter(javaClass, "it");
        return MethodDescriptorBase.render(DeclarationUtils.resolve(javaClass));
    }

    public KotlinClassMapper(int arity) {
        super(arity);
    }

}
