/*
 * getParameters returns a raw List, so callers cast each element themselves.
 */
package fever;

import java.util.List;

/** A type constructor with its type parameters (kotlin-reflect's TypeConstructor.parameters). */
public interface TypeConstructorNode extends TypeConstructor {
    List getParameters();
}
