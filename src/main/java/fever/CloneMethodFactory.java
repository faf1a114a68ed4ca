/*
 * Adds one synthesized member to its owner class: a function named clone that is open and
 * protected and returns the built-ins any type. createFunctions builds a fresh function on each
 * call and returns it in a one-element list.
 */
package fever;

import java.util.List;

public final class CloneMethodFactory extends ClassDescriptorBase {

    public static final ClassRelativeName cloneName = ClassRelativeName.identifier("clone");

    @Override
    public final List createFunctions() {
        Annotations annotations = AnnotationDefaults.EMPTY;
        ClassRelativeName cloneName = CloneMethodFactory.cloneName;
        ClassDeclaration classDescriptor = this.ownerClass;
        int kind = 1;
        SimpleFunction function = SimpleFunction.create(classDescriptor, cloneName, kind, annotations);
        ReceiverParameter returnType = classDescriptor.getThisReceiver();
        List empty = EmptyListValue.INSTANCE;
        // The owner's this-receiver goes in the receiver slot and three empty lists fill the
        // remaining list slots; the result type comes from the owner class's built-ins lookup.
        function.initialize(null, returnType, empty, empty, empty, BuiltInsLookup.of(classDescriptor).anyType(), Modality.OPEN, ProtectionLevel.PROTECTED);
        return ListUtils.listOf(function);
    }

    public CloneMethodFactory(StorageManager storageManager, ClassDeclaration classDescriptor) {
        super(storageManager, classDescriptor);
    }
}
