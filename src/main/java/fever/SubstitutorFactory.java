/*
 * Lazily builds one of three values for a class descriptor, chosen by arity: its default simple
 * type, an inner-classes scope over its member scope, or a receiver parameter.
 */
package fever;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SubstitutorFactory implements Function0 {
    public final int arity;
    public final ClassDescriptor owner;

    public SubstitutorFactory(ClassDescriptor descriptor, int i) {
        this.arity = i;
        this.owner = descriptor;
    }

    public final Object invoke() {
        final SpecialType lookup;
        switch (arity) {
            case 0 -> {
                final MemberLookup memberScope = owner.getMemberScope();
                final TypeRefinerFunction typeArgumentsTransformer = new TypeRefinerFunction(this, 2);
                lookup = TypeHelpers.placeholderType;
                // Error classes get an error type carrying the class's text in place of a real
                // type.
                if (ErrorTypes.isErrorDescriptor(owner)) {
                    return ErrorTypes.createErrorType(ErrorKind.UNABLE_TO_SUBSTITUTE_TYPE, owner.toString());
                }
                TypeConstructorNode typeConstructor = owner.getTypeConstructor();
                if (typeConstructor == null) {
                    // A null constructor or member scope is reported with its own code, 12 or 13,
                    // and then throws.
                    TypeHelpers.reportNull(12);
                    throw null;
                }
                if (memberScope == null) {
                    TypeHelpers.reportNull(13);
                    throw null;
                }
                // One default projection is built for each type parameter of the constructor, and
                // the type is assembled with empty attributes, non-null, over the member scope.
                List list = TypeHelpers.defaultProjections(typeConstructor.getParameters());
                return TypeFactory.simpleTypeWithScope(TypeAttributeSet.EMPTY, typeConstructor, list, false, memberScope, typeArgumentsTransformer);
            }
            case 1 -> {
                return new InnerClassesScope(owner.getMemberScope());
            }
            // Any arity other than 0 and 1 yields a receiver parameter.
            default -> {
                return new ReceiverParameter(owner);
            }
        }
    }
}
