package fever;

/** The built-in types of a module (kotlin-reflect's KotlinBuiltIns). */
public abstract class Scope {
    public abstract KotlinType getBooleanType();

    public abstract Descriptor getNullableAnyType();

    public abstract KotlinType anyType();

    /** The built-in class with fqName, or null when fqName names no built-in class. */
    public abstract ClassDescriptor getBuiltInClass(PackageFqName fqName);
}
