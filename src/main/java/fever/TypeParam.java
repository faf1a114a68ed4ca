/*
 * Adds to its parents what erasure needs: identity, key and bounds, the last as a raw List whose
 * elements callers cast to types.
 */
package fever;

import java.util.List;

/** A type parameter as upper-bound erasure sees it (kotlin-reflect's TypeParameterDescriptor). */
public interface TypeParam extends TypeParameterNode, ClassifierDescriptor {
    /** The original declaration, which substituted copies share. */
    Object getIdentity();

    /** Its type constructor, which substitutions are keyed by. */
    TypeConstructor getKey();

    List getUpperBounds();
}
