/*
 * Describes a class's function in two steps: create fixes its owner, name, kind and annotations,
 * then initialize fills in the receivers, type and value parameters, return type, modality and
 * visibility. Until initialize runs, those fields are null, so readers must wait for it; calling
 * it again overwrites them all.
 */
package fever;

import java.util.List;

/** A function declared in a class (kotlin-reflect's SimpleFunctionDescriptorImpl). */
public final class SimpleFunction {
    public final ClassDeclaration owner;
    public final ClassRelativeName name;
    /** The ordinal of its CallableMemberDescriptor.Kind: 1 for a declaration. */
    public final int kind;
    public final Annotations annotations;
    public ReceiverParameter extensionReceiver;
    public ReceiverParameter dispatchReceiver;
    public List contextReceivers;
    public List typeParameters;
    public List valueParameters;
    public KotlinType returnType;
    public Modality modality;
    public VisibilityBase visibility;

    /**
     * Private, so instances come only from create.
     */
    private SimpleFunction(ClassDeclaration owner, ClassRelativeName name, int kind, Annotations annotations) {
        this.owner = owner;
        this.name = name;
        this.kind = kind;
        this.annotations = annotations;
    }

    public static SimpleFunction create(ClassDeclaration owner, ClassRelativeName name, int kind, Annotations annotations) {
        return new SimpleFunction(owner, name, kind, annotations);
    }

    /**
     * The lists are stored as given, without copying, so later changes to them show through here.
     */
    public void initialize(ReceiverParameter extensionReceiver, ReceiverParameter dispatchReceiver, List contextReceivers, List typeParameters, List valueParameters, KotlinType returnType, Modality modality, VisibilityBase visibility) {
        this.extensionReceiver = extensionReceiver;
        this.dispatchReceiver = dispatchReceiver;
        this.contextReceivers = contextReceivers;
        this.typeParameters = typeParameters;
        this.valueParameters = valueParameters;
        this.returnType = returnType;
        this.modality = modality;
        this.visibility = visibility;
    }
}
