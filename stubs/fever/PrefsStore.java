package fever;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the Chartboost SDK's preferences store (no Chartboost SDK here): the named preferences fever.ChartboostStorage opens. */
public final class PrefsStore {
    public final SharedPreferences preferences;

    public PrefsStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
