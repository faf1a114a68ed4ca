package fever;

/** How a type is used where it is erased (kotlin-reflect's ErasureTypeAttributes). */
public interface TypeUsageInfo {
    /** The type to fall back to, or null. */
    Descriptor getDefaultType();
}
