package fever;

import android.content.DialogInterface;

/**
 * A convenience wrapper for {@link DialogInterface.OnDismissListener}.
 */
public final class DismissListener  implements DialogInterface.OnDismissListener {

   /**
    * Creates a new dismiss listener that forwards the dismissal together with {@code element}.
    *
    * @param element the object handed on when the dialog is dismissed.
    * @param kind 0 to treat {@code element} as a runnable, any other value for the other handler.
    */
   public DismissListener(Object element, int kind) {
      this.kind = kind;
      this.element = element;
   }

   public final int kind;

   public final Object element;

   @Override
   public final void onDismiss(final DialogInterface dialog) {
      // element must be a Runnable when kind is 0 and a com.applovin.impl.x otherwise. A
      // mismatched pair throws ClassCastException on dismissal.
      switch (kind) {
         case 0:
            com.applovin.impl.sb.b((Runnable) element, dialog);
            return;
         default:
            com.applovin.impl.x.a((com.applovin.impl.x) element, dialog);
            return;
      }
   }
}
