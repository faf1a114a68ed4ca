package fever;

/** The builder of one class's signature enhancements that a DescriptorBuilder belongs to. */
public final class OwnerBuilder {
}
