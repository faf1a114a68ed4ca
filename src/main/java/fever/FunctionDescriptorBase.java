/*
 * The common base of function declarations. It stores the owner, name, annotations, source and
 * kind ordinal, plus a mutable parameter list. Copying, suspend state, user data and overrides are
 * left to subclasses, and the base itself reports no overridden functions and no JVM signature.
 */
package fever;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A function declaration (kotlin-reflect's FunctionDescriptorImpl). */
public abstract class FunctionDescriptorBase implements CallableMember, FunctionMember {
    public final DeclarationNode owner;
    public final FunctionDescriptorBase original;
    public final Annotations annotations;
    public final ClassRelativeName name;
    /** The ordinal of its CallableMemberDescriptor.Kind. */
    public final int kind;
    public final SourceInfo source;
    /**
     * Starts empty, and valueParameters() hands out this same list, so anything added through it
     * changes the descriptor.
     */
    public final List valueParameters = new ArrayList();

    public FunctionDescriptorBase(DeclarationNode owner, FunctionDescriptorBase original, Annotations annotations, ClassRelativeName name, int kind, SourceInfo source) {
        this.owner = owner;
        // A null original means this descriptor is not a copy, so it becomes its own original and
        // the field is never null.
        this.original = original == null ? this : original;
        this.annotations = annotations;
        this.name = name;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public ClassRelativeName getName() {
        return name;
    }

    @Override
    public List valueParameters() {
        return valueParameters;
    }

    public abstract DescriptorCopyBuilder newCopyBuilder();

    public abstract boolean isSuspend();

    public abstract Object userData(UserDataKey key);

    public abstract void setOverridden(Collection overriddenDescriptors);

    public abstract FunctionDescriptorBase createCopy(int kind, DeclarationNode newOwner, FunctionMember original, SourceInfo source, Annotations annotations, ClassRelativeName name);

    public abstract CallableMember copy(DeclarationNode newOwner, Modality modality, VisibilityBase visibility);

    @Override
    public DeclarationNode getContainingDeclaration() {
        return owner;
    }

    @Override
    public Collection getOverriddenDescriptors() {
        // At this level this returns the shared immutable empty list, so callers cannot add to it.
        return java.util.Collections.emptyList();
    }

    /** Not known: this model keeps no JVM types of parameters. */
    @Override
    public String getJvmSignature() {
        return null;
    }

    @Override
    public int getKind() {
        return kind;
    }
}
