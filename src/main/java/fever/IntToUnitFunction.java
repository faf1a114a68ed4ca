/*
 * Shared one-argument Kotlin function: it casts its argument to Number, reads the int value and
 * returns Unit, with no other effect.
 */
package fever;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntToUnitFunction extends LambdaBase implements Function1 {
    public static final IntToUnitFunction INSTANCE = new IntToUnitFunction(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object num) {
        ((Number) num).intValue();
        return Unit.INSTANCE;
    }

    public IntToUnitFunction(int arity) {
        super(arity);
    }
}
