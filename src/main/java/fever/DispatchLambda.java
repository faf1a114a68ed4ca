/*
 * One-argument function whose behaviour is chosen by kind and which is applied against the
 * descriptor given at construction. Kind 0 only checks its inputs, kind 1 tests a type against the
 * owning class, and any other kind builds a lazy package view for a module.
 */
package fever;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DispatchLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final DeclarationNode owner;

    public DispatchLambda(DeclarationNode declarationDescriptor, int i) {
        super(1);
        this.kind = i;
        this.owner = declarationDescriptor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        DeclarationNode declarationDescriptor = this.owner;
        switch (i) {
            // The argument is cast and null-checked and the descriptor null-checked; the result is
            // always null.
            case 0:
                ((DefaultTypeRefiner) obj).getClass();
                Intrinsics.checkNotNullParameter((ClassDescriptor) declarationDescriptor, "descriptor");
                return null;
            case 1:
                KotlinType resolvedType = (KotlinType) obj;
                Intrinsics.checkNotNullExpressionValue(resolvedType, "type");
                // True only for a non-error type whose declaration is a type parameter contained
                // in a declaration other than this class; the class's own type parameters, other
                // classifiers and error types give false.
                if (!DelayKt.isErrorType(resolvedType)) {
                    ClassDescriptor classDescriptor = (ClassDescriptor) declarationDescriptor;
                    ClassifierDescriptor d = resolvedType.getConstructor().getDeclarationDescriptor();
                    if (!(d instanceof TypeParameterDescriptor) || Intrinsics.areEqual(((TypeParameterDescriptor) d).getContainingDeclaration(), classDescriptor)) {
                        return false;
                    }
                    return true;
                }
                return false;
            default:
                PackageFqName fqName = (PackageFqName) obj;
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                // The factory is only null-checked here; the view is built directly from this
                // module, the given name and the module's storage manager.
                ModuleDescriptorBase module = (ModuleDescriptorBase) declarationDescriptor;
                ((PackageViewFactory) module.packageViewFactory).getClass();
                StorageManager storageManager = module.storageManager;
                Intrinsics.checkNotNullParameter(storageManager, "storageManager");
                return new LazyPackageView(module, fqName, storageManager);
        }
    }
}
