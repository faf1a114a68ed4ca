package fever;

/** A module of declarations (kotlin-reflect's ModuleDescriptor). */
public interface ModuleDescriptor {
    /** The class with classId in this module or its dependencies, or null. */
    ClassDescriptor findClass(ClassId classId);

    /** The value that this module holds for a capability key, or null. */
    Object capability(TaskState key);

    /** The built-in types of this module. */
    Scope getBuiltIns();
}
