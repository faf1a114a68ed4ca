/*
 * An instance records its factory and a kind, both final, and invoke returns null for every
 * refiner passed, including a null one.
 */
package fever;

import kotlin.jvm.functions.Function1;

/**
 * Refines a class's default type for a module's type refiner. This model refines no class, so it
 * gives null: the type stays as built.
 */
public final class TypeRefinerFunction implements Function1 {
    public final SubstitutorFactory owner;
    public final int kind;

    public TypeRefinerFunction(SubstitutorFactory owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object kotlinTypeRefiner) {
        return null;
    }
}
