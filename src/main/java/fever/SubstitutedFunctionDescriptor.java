/*
 * Function descriptor whose copy operations hand back this same instance instead of building a new
 * descriptor. Each copy path checks its required arguments and returns this, with copy delegating
 * to copyAsSimple. It reports itself as not suspend and returns null for any user-data key. It
 * accepts overridden descriptors but does not store them.
 */
package fever;

import java.util.Collection;

public final class SubstitutedFunctionDescriptor extends SimpleFunctionBase {
    public SubstitutedFunctionDescriptor(DeclarationNode owner, SimpleFunctionBase original, Annotations annotations, ClassRelativeName name, int kind, SourceInfo source) {
        super(owner, original, annotations, name, kind, source);
    }

    @Override
    public DescriptorCopyBuilder newCopyBuilder() {
        return new SelfCopyBuilder(this);
    }

    @Override
    public boolean isSuspend() {
        return false;
    }

    @Override
    public Object userData(UserDataKey key) {
        return null;
    }

    @Override
    public void setOverridden(final Collection collection) {
        // Only the null check on the collection happens; nothing is recorded.
        KtRuntime.requireParameter(collection, "overriddenDescriptors");
    }

    @Override
    public FunctionDescriptorBase createCopy(int i, DeclarationNode newOwner, FunctionMember original, SourceInfo source, Annotations annotations, ClassRelativeName name) {
        KtRuntime.requireParameter(newOwner, "newOwner");
        KtHelpers.checkArgument(i, "kind");
        KtRuntime.requireParameter(annotations, "annotations");
        // Owner, original, source, annotations and name are only checked or ignored, and none of
        // them changes the result.
        return this;
    }

    @Override
    public SimpleFunctionBase copyAsSimple(DeclarationNode newOwner, Modality newModality, VisibilityBase visibility) {
        KtRuntime.requireParameter(newOwner, "newOwner");
        KtRuntime.requireParameter(visibility, "visibility");
        // The kind check here uses the fixed value 2 rather than a parameter.
        KtHelpers.checkArgument(2, "kind");
        return this;
    }

    @Override
    public CallableMember copy(DeclarationNode newOwner, Modality modality, VisibilityBase visibility) {
        // The result of copyAsSimple is discarded, which makes no difference because it is this
        // instance anyway.
        copyAsSimple(newOwner, modality, visibility);
        return this;
    }
}
