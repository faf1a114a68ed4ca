/*
 * Computes one float value from a RectF.
 */
package fever;

import android.graphics.RectF;

public interface RectMeasurer {
  float measure(RectF rectF);
}
