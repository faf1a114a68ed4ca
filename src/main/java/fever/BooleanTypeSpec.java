/*
 * Defines a TypeSpec subclass for booleans, with a shared BOOLEAN instance built from
 * TypeSpecFunctions.BOOLEAN.
 */
package fever;

import kotlin.jvm.functions.Function1;

public final class BooleanTypeSpec extends TypeSpec {

    public static final BooleanTypeSpec BOOLEAN = new BooleanTypeSpec("Boolean", TypeSpecFunctions.BOOLEAN);

    public BooleanTypeSpec(String name, Function1 fun) {
        super(name, fun);
    }
}
