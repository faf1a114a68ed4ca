package fever;

/** A described member of kotlin-reflect's JVM signatures: describe() gives its signature. */
public abstract class MethodDescriptorBase {
    public abstract String describe();

    /** The text of a descriptor as the describing lambdas give it. */
    public static String describe(DescriptorItem item) {
        return String.valueOf(item);
    }

    /** The text of a class name. */
    public static String render(PackageFqName fqName) {
        return fqName.asString();
    }
}
