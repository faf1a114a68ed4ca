/*
 * Backs an Int property with an entry in the owner's SharedPreferences. An empty key means the
 * property's own name is used as the key; reads fall back to defaultValue, and writes are skipped
 * when a validator is set and returns false.
 */
package fever;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class SharedPreferenceDelegate implements ReadWriteProperty {
    public final PreferencesManager owner;
    public final String key;
    public final int defaultValue;
    public final Function1 onGet;
    public final Function1 validator;

    public SharedPreferenceDelegate(PreferencesManager iPreferencesManager, String key, int defaultValue, Function1 onGet, Function1 validator) {
        this.owner = iPreferencesManager;
        this.key = key;
        this.defaultValue = defaultValue;
        this.onGet = onGet;
        this.validator = validator;
    }

    @Override // kotlin.properties.ReadWriteProperty
    public final Object getValue(Object thisRef, KProperty property) {
        // thisRef must be a PreferencesManager or the cast throws, yet reads and writes always use
        // owner's preferences, not thisRef's.
        NullChecks.checkNotNullParameter((PreferencesManager) thisRef, "thisRef");
        NullChecks.checkNotNullParameter(property, "property");
        PreferencesManager iPreferencesManager = this.owner;
        String str = this.key;
        SharedPreferences preferences = iPreferencesManager.preferences;
        if (str.length() == 0) {
            str = property.getName();
        }
        // Example: with an empty key, a property named count, nothing stored and a default of 5,
        // the result is 5.
        Integer valueOf = Integer.valueOf(preferences.getInt(str, this.defaultValue));
        Function1 function1 = this.onGet;
        if (function1 != null) {
            // onGet only observes the value; its result is ignored.
            function1.invoke(valueOf);
        }
        return valueOf;
    }

    @Override // kotlin.properties.ReadWriteProperty
    public final void setValue(Object thisRef, KProperty property, Object value) {
        PreferencesManager thisRef2 = (PreferencesManager) thisRef;
        int value2 = ((Number) value).intValue();
        NullChecks.checkNotNullParameter(thisRef2, "thisRef");
        NullChecks.checkNotNullParameter(property, "property");
        Function1 function1 = this.validator;
        // Example: a validator that returns false for -1 leaves the stored value unchanged and
        // raises no error.
        if (function1 == null || ((Boolean) function1.invoke(Integer.valueOf(value2))).booleanValue()) {
            SharedPreferences.Editor putInt = this.owner.preferences.edit().putInt(this.key.length() == 0 ? property.getName() : this.key, value2);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            putInt.apply();
        }
    }
}
