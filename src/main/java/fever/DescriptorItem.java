package fever;

/** A descriptor that the describing lambda renders. */
public interface DescriptorItem {
}
