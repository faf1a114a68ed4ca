/*
 * Exposes only the ordered value parameters of a callable declaration.
 */
package fever;

import java.util.List;

/** A callable declaration with value parameters (kotlin-reflect's CallableDescriptor). */
public interface CallableWithParameters {
    List valueParameters();
}
