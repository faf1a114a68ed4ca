/*
 * description is built once from name, so a TypeSpec named Boolean describes itself as must return
 * Boolean.
 */
package fever;

import kotlin.jvm.functions.Function1;

/** An operator check that a function returns one built-in type (kotlin-reflect's ReturnsCheck). */
public abstract class TypeSpec {
    public final String name;
    /** Gives the expected type from the module's built-ins. */
    public final Function1 type;
    public final String description;

    public TypeSpec(String name, Function1 type) {
        this.name = name;
        this.type = type;
        this.description = "must return " + name;
    }
}
