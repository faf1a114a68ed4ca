/*
 * An abstract base that only holds the SharedPreferences its subclasses read and write, fixed at
 * construction.
 */
package fever;

import android.content.SharedPreferences;

/** Owner of preference-backed properties: the SharedPreferences they are kept in. */
public abstract class PreferencesManager {
    public final SharedPreferences preferences;

    public PreferencesManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
