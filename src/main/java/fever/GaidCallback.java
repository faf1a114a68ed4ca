/*
 * Two-argument function taking a String and a Boolean; it checks that the string is non-null and
 * returns Unit.
 */
package fever;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GaidCallback extends LambdaBase implements Function2 {
    /**
     * Shared instance; arity 2 matches invoke's two arguments.
     */
    public static final GaidCallback INSTANCE = new GaidCallback(2);

    public GaidCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String gaid = (String) p1;
        boolean firstRun = (Boolean) p2;
        NullChecks.checkNotNullParameter(gaid, "gaid");
        return Unit.INSTANCE;
    }
}
