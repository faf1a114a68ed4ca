/*
 * Creates AppCompat versions of common widgets through overridable factory methods, and builds
 * other views by class name through reflection. createViewByName resolves the class through the
 * context's class loader, adding the prefix when one is given. It caches the found constructor in
 * a static map keyed by the bare name and shared by every instance.
 */
package fever;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.SimpleArrayMap;

import com.ixtedex.shorttv.series.R;

import java.lang.reflect.Constructor;

public class ViewInflater {
   /**
    * Both the reflective constructor lookup and constructorArgs follow this two-argument shape.
    */
   public static final Class[] CONSTRUCTOR_SIGNATURE = new Class[]{Context.class, AttributeSet.class};
   public static final int[] ON_CLICK_ATTRS = new int[]{android.R.attr.onClick};
   public static final int[] ACCESSIBILITY_HEADING_ATTRS = new int[]{android.R.attr.accessibilityHeading};
   public static final int[] ACCESSIBILITY_PANE_TITLE_ATTRS = new int[]{android.R.attr.accessibilityPaneTitle};
   public static final int[] SCREEN_READER_FOCUSABLE_ATTRS = new int[]{android.R.attr.screenReaderFocusable};
   public static final String[] WIDGET_PACKAGE_PREFIXES = new String[]{"android.widget.", "android.view.", "android.webkit."};
   public static final SimpleArrayMap CONSTRUCTOR_CACHE = new SimpleArrayMap();
   /**
    * newInstance receives whatever these two slots hold; createViewByName never writes them, so
    * they need to contain the Context and AttributeSet when it runs.
    */
   public final Object[] constructorArgs = new Object[2];

   public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
      return new AppCompatTextView(context, attrs);
   }

   public AppCompatButton createButton(Context context, AttributeSet attrs) {
      return new AppCompatButton(context, attrs);
   }

   public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
      // Only the checkbox passes an explicit default style attribute, checkboxStyle.
      return new AppCompatCheckBox(context, attrs, R.attr.checkboxStyle);
   }

   public AppCompatRadioButton createRadioButton(Context context, AttributeSet attrs) {
      return new AppCompatRadioButton(context, attrs);
   }

   public AppCompatSpinner createSpinner(Context context, AttributeSet attrs) {
      return new AppCompatSpinner(context, attrs);
   }

   public final View createViewByName(Context context, String name, String prefix) {
      SimpleArrayMap cache = CONSTRUCTOR_CACHE;
      // The key is the name without prefix, so a later request for the same name with another
      // prefix reuses the constructor found first.
      Constructor constructor = (Constructor)cache.getOrDefault(name, null);
      try {
         if (constructor == null) {
            // Passing false delays static initialisation until the class is instantiated;
            // asSubclass throws ClassCastException for a non-View class, which the catch turns
            // into null.
            constructor = Class.forName(prefix != null ? prefix.concat(name) : name, false, context.getClassLoader())
                  .asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
            cache.put(name, constructor);
         }
         constructor.setAccessible(true);
         return (View)constructor.newInstance(this.constructorArgs);
      } catch (Exception e) {
         // Any failure, such as a missing class, a non-View class, no matching constructor or a
         // throwing constructor, returns null instead of propagating.
         return null;
      }
   }
}
