/*
 * Abstract Resources base whose constructor passes null to the single-argument superclass
 * constructor.
 */
package fever;

import android.content.res.Resources;

public abstract class BaseResources extends Resources {
    protected BaseResources() {
        super(null);
    }
}
