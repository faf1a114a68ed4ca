package fever;

/** A described member of kotlin-reflect's JVM signatures: describe() gives its signature. */
public abstract class MethodDescriptorBase {
    public abstract String describe();
}
