/*
 * A one-argument function object that checks its KotlinTypeRefiner argument is non-null, calls
 * refine on the held Refiner and returns null. The argument is used only for the null check.
 */
package fever;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TypeRefinerAction extends LambdaBase implements Function1 {
    public final Refiner this$0;
    public final List $dependencyContext;

    /**
     * The ModuleContext, ClassLookup and boolean arguments are accepted but not stored.
     */
    public TypeRefinerAction(List list, ModuleContext moduleContext, ClassLookup classLookup, Refiner refiner, boolean z) {
        super(1);
        this.this$0 = refiner;
        this.$dependencyContext = list;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinTypeRefiner kotlinTypeRefiner = (KotlinTypeRefiner) obj;
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        this.this$0.refine();
        return null;
    }
}
