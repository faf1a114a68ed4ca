/*
 * A static-only factory; its private constructor stops instances.
 */
package fever;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Builds types from their parts (kotlin-reflect's KotlinTypeFactory). */
public final class TypeFactory {
    private TypeFactory() {
    }

    /** A simple type whose members are looked up in memberScope; refinedTypeFactory is not needed here. */
    public static Descriptor simpleTypeWithScope(TypeAttributeSet attributes, TypeConstructorNode constructor, List arguments, boolean nullable, MemberLookup memberScope, Function1 refinedTypeFactory) {
        // SimpleTypeImpl takes constructor first and attributes third, unlike this method, so
        // changes to either signature must keep the mapping matched.
        return new SimpleTypeImpl(constructor, arguments, attributes, nullable, memberScope);
    }
}
