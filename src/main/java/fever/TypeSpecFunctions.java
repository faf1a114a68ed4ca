/*
 * BOOLEAN casts its argument to Scope, so it must receive a Scope or it throws ClassCastException.
 */
package fever;

import kotlin.jvm.functions.Function1;

/** The built-in types that the return checks expect. */
public final class TypeSpecFunctions {
    private TypeSpecFunctions() {
    }

    public static final Function1 BOOLEAN = builtIns -> ((Scope) builtIns).getBooleanType();
}
