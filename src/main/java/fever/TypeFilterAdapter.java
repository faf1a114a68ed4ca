/*
 * Type-mapping step that passes its list to ModuleTypeBase and, in transform, returns the
 * KotlinType that the given mapper produces for a module. The array-related checks that follow the
 * mapping never change the result, so transform always returns the mapper's output unchanged.
 */
package fever;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class TypeFilterAdapter extends ModuleTypeBase {
    /**
     * Provided at construction and applied on each call to transform, so a new result is computed
     * every time rather than cached.
     */
    public final Function1<ModuleDescriptor, KotlinType> mapper;

    public TypeFilterAdapter(List list, final Function1<ModuleDescriptor, KotlinType> mapper) {

        super(list);
        this.mapper = mapper;
    }

    @Override
    public final KotlinType transform(final ModuleDescriptor module) {
        // A null module fails here, before the mapper is called.
        Intrinsics.checkNotNull(module, "module");
        final KotlinType type = this.mapper.invoke(module);
        // The classifier lookup and the isConstructedFrom checks run only when the mapped type is
        // not an array.
        if (!DescriptorUtils.isArray(type)) {
            ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
            // Sanity check only; its result is not used.
            if ((classifier == null || DescriptorUtils.getPrimitiveArrayType(classifier) == null) && !DescriptorUtils.isConstructedFrom(type, BuiltInNames.uByteArray.toUnsafe())
                    && !DescriptorUtils.isConstructedFrom(type, BuiltInNames.uShortArray.toUnsafe())
                    && !DescriptorUtils.isConstructedFrom(type, BuiltInNames.uIntArray.toUnsafe())) {
                DescriptorUtils.isConstructedFrom(type, BuiltInNames.uLongArray.toUnsafe());
            }
        }

        // The mapper's result is returned whether or not any of the checks above matched.
        return type;
    }
}
