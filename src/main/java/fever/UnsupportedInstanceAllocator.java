/*
 * An InstanceAllocator whose allocate always throws, naming the requested class.
 */
package fever;

/** Used when this runtime offers no way to make an instance without its constructor. */
public final class UnsupportedInstanceAllocator extends InstanceAllocator {
    @Override
    public Object allocate(Class cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }
}
