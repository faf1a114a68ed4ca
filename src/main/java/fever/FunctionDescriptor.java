/*
 * A minimal view of a function that exposes only its untyped value-parameter list.
 */
package fever;

import java.util.List;

/** A function declaration as the operator checks see it. */
public interface FunctionDescriptor {
    List getValueParameters();
}
