/*
 * Passes a touch point to View.drawableHotspotChanged, with @DoNotInline keeping the call in its
 * own method.
 */
package fever;

import android.view.View;

import androidx.annotation.DoNotInline;

public abstract class DrawableHotspotHelper {

   @DoNotInline
   public static void drawHotspot(View view, float x, float y) {
      view.drawableHotspotChanged(x, y);
   }
}
