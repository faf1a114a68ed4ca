/*
 * The base for property delegates over SharedPreferences, where the property's own name is the
 * key. getValue falls back to defaultValue for a missing key. setValue writes through a fresh
 * editor, applies it and then calls onChange. Subclasses supply only the typed read and write
 * calls.
 */
package fever;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * One value of a PreferenceStore, read and written under its property's name. Holds no copy: each
 * read goes to the store.
 */
public abstract class PreferenceDelegate<T> {
    public final PreferenceStore owner;
    public final T defaultValue;
    /** Called with each value written; null for none. */
    public final Function1<T, ?> onChange;

    protected PreferenceDelegate(PreferenceStore owner, T defaultValue, Function1<T, ?> onChange) {
        this.owner = owner;
        this.defaultValue = defaultValue;
        this.onChange = onChange;
    }

    /** A key never written reads as defaultValue. */
    public T getValue(Object thisRef, KProperty<?> property) {
        SharedPreferences preferences = owner.getPreferences();
        String key = property.getName();
        // Because of the contains check, a stored value always wins, even one equal to the
        // default. read still gets defaultValue for the typed getter's fallback.
        return preferences.contains(key) ? read(preferences, key) : defaultValue;
    }

    public void setValue(Object thisRef, KProperty<?> property, T value) {
        SharedPreferences.Editor editor = owner.getPreferences().edit();
        write(editor, property.getName(), value);
        // apply updates the in-memory values at once and writes the file in the background, so a
        // read right after this, or inside onChange, already sees value.
        editor.apply();
        if (onChange != null) {
            // Called only after apply, with the value exactly as it was passed.
            onChange.invoke(value);
        }
    }

    protected abstract T read(SharedPreferences preferences, String key);

    protected abstract void write(SharedPreferences.Editor editor, String key, T value);
}
