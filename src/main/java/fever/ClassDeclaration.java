package fever;

/** A class declaration with its receiver and built-ins (kotlin-reflect's ClassDescriptor). */
public interface ClassDeclaration extends ClassDescriptor {
    /** The receiver that the class's members are called on. */
    ReceiverParameter getThisReceiver();

    /** The built-in types of the class's module. */
    Scope getBuiltIns();

    /** The class's annotations. */
    Annotations getAnnotations();
}
