/*
 * Represents the implicit receiver of a class's members. Its type is worked out on each call from
 * the owner class's default type.
 */
package fever;

/** The receiver of a class's members (kotlin-reflect's LazyClassReceiverParameterDescriptor). */
public final class ReceiverParameter {
    public final ClassDescriptor owner;

    public ReceiverParameter(ClassDescriptor owner) {
        this.owner = owner;
    }

    /** The receiver's type: the class's default type. */
    public KotlinType getType() {
        return owner.getDefaultType();
    }
}
