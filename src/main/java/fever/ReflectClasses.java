package fever;

/** Class descriptors of classes found through reflection. */
public final class ReflectClasses {
    private ReflectClasses() {
    }

    /** The class with fqName, known by its name only. */
    public static ClassDescriptor getType(PackageFqName fqName) {
        return new NotFoundClasses().getClass(JavaClassUtils.getClassDescriptor(fqName));
    }
}
