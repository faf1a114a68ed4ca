/*
 * Extends LinearLayout.LayoutParams without adding any state. Each of its four constructors passes
 * its arguments unchanged to the matching superclass constructor, covering an explicit size, XML
 * attributes and copying from other params.
 */
package fever;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExtendedLayoutParams extends LinearLayout.LayoutParams {

      public ExtendedLayoutParams(int width, int height) {
         super(width, height);
      }

      public ExtendedLayoutParams(Context c, AttributeSet attrs) {
         super(c, attrs);
      }

      public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
         super(source);
      }

      public ExtendedLayoutParams(ViewGroup.MarginLayoutParams source) {
         super(source);
      }
   }
