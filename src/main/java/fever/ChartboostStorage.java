/*
 * Holds a single PrefsStore named "chartboost", opened on the application context rather than on
 * the Context passed in.
 */
package fever;

import android.content.Context;

public final class ChartboostStorage {
   public final PrefsStore prefs;

   public ChartboostStorage(Context context) {
      this.prefs = new PrefsStore(context.getApplicationContext(), "chartboost");
   }
}
