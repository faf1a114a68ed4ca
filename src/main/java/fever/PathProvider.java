/*
 * A ContentNode that can also supply an android.graphics.Path.
 */
package fever;

import android.graphics.Path;

public interface PathProvider extends ContentNode {
   Path getPath();
}
