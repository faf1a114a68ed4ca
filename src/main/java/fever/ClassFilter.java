/*
 * Function1 predicate that accepts a DeclarationNode only when four checks pass in order:
 * Scope.isApplicable holds, its name is in ClassMappings.names, an overridden descriptor is found
 * through OverrideSelector, and that descriptor has a non-null signature. Any failed step returns
 * false. INSTANCE is a shared instance with arity 1.
 */
package fever;

import kotlin.jvm.functions.Function1;

public final class ClassFilter extends LambdaBase implements Function1 {
    public static final ClassFilter INSTANCE = new ClassFilter(1);

    final boolean matches(DeclarationNode descriptor) {
        NullChecks.checkParameterNotNull(descriptor, "it");
        if (Scope.isApplicable(descriptor)) {
            int entryCount = NameTable.entryCount;
            ClassRelativeName name = descriptor.getName();
            if (ClassMappings.names.contains(name)) {
                descriptor = DescriptorSearch.findOverridden(descriptor, OverrideSelector.INSTANCE);
                if (descriptor != null) {
                    String signature = SignatureUtil.signatureOf(descriptor);
                    if (signature != null) {
                        if (!ClassMappings.signatures.contains(signature)) {
                            MappingKind mapping = (MappingKind)MapUtils.getValue(ClassMappings.signatureMap, signature);
                        }

                        // Reaching here returns true whether or not the signature is in
                        // ClassMappings.signatures.
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Boxes the boolean result; an argument that is not a DeclarationNode fails the cast.
        return this.matches((DeclarationNode)value);
    }

    public ClassFilter(int arity) {
        super(arity);
    }
}
