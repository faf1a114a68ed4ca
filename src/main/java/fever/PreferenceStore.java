package fever;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

/**
 * A named key-value store whose values are delegates keyed by their property names. Kept in the
 * SharedPreferences file of the same name (the original kept it in MMKV, whose native library does
 * not load under Robolectric).
 */
public class PreferenceStore {
    public final String id;

    public PreferenceStore(String id) {
        this.id = id;
    }

    /**
     * Looked up through AppContextHolder on each use, so a store works from the raw base context
     * in DramaApp.attachBaseContext and keeps working once the holder gets the localized one.
     */
    public final SharedPreferences getPreferences() {
        return AppContextHolder.context.getSharedPreferences(id, Context.MODE_PRIVATE);
    }

    public static BooleanPref booleanPref(PreferenceStore owner, boolean defaultValue) {
        return new BooleanPref(owner, defaultValue);
    }

    public static IntPref intPref(PreferenceStore owner, int defaultValue) {
        return new IntPref(owner, defaultValue);
    }

    public static LongPref longPref(PreferenceStore owner, long defaultValue) {
        return new LongPref(owner, defaultValue);
    }

    /**
     * onChange, when not null, is called with each value written. mask is the defaults mask of the
     * Kotlin call that these arguments come from; the arguments already hold the values.
     */
    public static StringPref stringPref(PreferenceStore owner, String defaultValue, Function1<String, ?> onChange, int mask) {
        return new StringPref(owner, defaultValue, onChange);
    }

    public static final class BooleanPref extends PreferenceDelegate<Boolean> {
        BooleanPref(PreferenceStore owner, boolean defaultValue) {
            super(owner, defaultValue, null);
        }

        @Override
        protected Boolean read(SharedPreferences preferences, String key) {
            return preferences.getBoolean(key, defaultValue);
        }

        @Override
        protected void write(SharedPreferences.Editor editor, String key, Boolean value) {
            editor.putBoolean(key, value);
        }
    }

    public static final class IntPref extends PreferenceDelegate<Integer> {
        IntPref(PreferenceStore owner, int defaultValue) {
            super(owner, defaultValue, null);
        }

        @Override
        protected Integer read(SharedPreferences preferences, String key) {
            return preferences.getInt(key, defaultValue);
        }

        @Override
        protected void write(SharedPreferences.Editor editor, String key, Integer value) {
            editor.putInt(key, value);
        }
    }

    public static final class LongPref extends PreferenceDelegate<Long> {
        LongPref(PreferenceStore owner, long defaultValue) {
            super(owner, defaultValue, null);
        }

        @Override
        protected Long read(SharedPreferences preferences, String key) {
            return preferences.getLong(key, defaultValue);
        }

        @Override
        protected void write(SharedPreferences.Editor editor, String key, Long value) {
            editor.putLong(key, value);
        }
    }

    public static final class StringPref extends PreferenceDelegate<String> {
        StringPref(PreferenceStore owner, String defaultValue, Function1<String, ?> onChange) {
            super(owner, defaultValue, onChange);
        }

        @Override
        protected String read(SharedPreferences preferences, String key) {
            return preferences.getString(key, defaultValue);
        }

        @Override
        protected void write(SharedPreferences.Editor editor, String key, String value) {
            editor.putString(key, value);
        }
    }
}
