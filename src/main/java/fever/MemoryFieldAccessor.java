package fever;

/** The FieldAccessor that FieldAccessor.memoryAccessor holds: the same list-field operations. */
public final class MemoryFieldAccessor extends UnsafeFieldAccessor {
}
