/*
 * Subclasses supply describe(), and static helpers turn descriptors and names into text and look
 * classes up in a module.
 */
package fever;

/** A described member of kotlin-reflect's JVM signatures: describe() gives its signature. */
public abstract class MethodDescriptorBase {
    public abstract String describe();

    /** The text of a descriptor as the describing lambdas give it. */
    public static String describe(DescriptorItem item) {
        // String.valueOf turns a null item into the text "null" instead of throwing.
        return String.valueOf(item);
    }

    /** The text of a class name. */
    public static String render(PackageFqName fqName) {
        return fqName.asString();
    }

    /** The class with classId in module, or null. */
    public static ClassDescriptor findClass(ModuleDescriptor module, ClassId classId) {
        return module.findClass(classId);
    }

    /** The class with classId in module, or a class without members that stands for it. */
    public static ClassDescriptor createJavaClassDescriptor(ModuleDescriptor module, ClassId classId, NotFoundClasses notFoundClasses) {
        ClassDescriptor found = module.findClass(classId);
        // A class missing from module falls back to notFoundClasses, which always returns a
        // member-less descriptor, so this result is never null.
        return found != null ? found : notFoundClasses.getClass(classId);
    }

    /** The JVM signature of a member of the class: its internal name, a dot and jvmDescriptor. */
    public static String jvmName(JavaClassDescriptor descriptor, String jvmDescriptor) {
        // Dots become slashes: the fq name a.b.C with the descriptor foo()V gives a/b/C.foo()V.
        return descriptor.getFqName().asString().replace('.', '/') + '.' + jvmDescriptor;
    }
}
