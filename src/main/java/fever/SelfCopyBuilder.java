/*
 * Copy builder that returns the same descriptor, unchanged, from every build call, so all builds
 * share one instance.
 */
package fever;

/** The copy builder of a descriptor whose copies are the descriptor itself. */
public final class SelfCopyBuilder implements DescriptorCopyBuilder {
    public final SubstitutedFunctionDescriptor descriptor;

    public SelfCopyBuilder(SubstitutedFunctionDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public FunctionMember build() {
        return descriptor;
    }
}
