/*
 * Compares a class descriptor's kind code with the given one.
 */
package fever;

/** Checks of descriptors. */
public final class DescriptorChecks {
    private DescriptorChecks() {
    }

    public static boolean hasKind(ClassDescriptor descriptor, int kind) {
        return descriptor.getClassKind() == kind;
    }
}
