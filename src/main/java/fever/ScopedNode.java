/*
 * A Lifecycle2 node that exposes its parent node, a Refiner and a Descriptor.
 */
package fever;

public interface ScopedNode extends Lifecycle2 {

    ScopedNode getParent();

    Refiner getNavigator();

    Descriptor getDescriptor();
}
