/*
 * Kotlin property delegate that keeps a long in the owner's SharedPreferences, under the given key
 * or under the property name when the key is empty. getValue returns the stored value or the
 * default and passes it to the optional onRead callback. setValue drops values the optional
 * validator rejects, then writes with apply or commit depending on useApply.
 */
package fever;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class LongPreferenceDelegate implements ReadWriteProperty {
    public final PreferenceOwner owner;
    public final String key;
    public final long defaultValue;
    public final Function1 onRead;
    public final Function1 validator;
    public final boolean useApply;

    public LongPreferenceDelegate(PreferenceOwner owner, String key, long defaultValue, Function1 onRead, Function1 validator, boolean useApply) {
        this.owner = owner;
        this.key = key;
        this.defaultValue = defaultValue;
        this.onRead = onRead;
        this.validator = validator;
        this.useApply = useApply;
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        PreferenceOwner prefWrapper = (PreferenceOwner) thisRef;
        NullChecks.checkParameter(prefWrapper, "thisRef");
        NullChecks.checkParameter(property, "property");

        SharedPreferences sp = this.owner.preferences;
        // E.g. an empty key on a property named "lastSeen" reads the "lastSeen" entry.
        long result = sp.getLong(this.key.length() == 0 ? property.getName() : this.key, this.defaultValue);
        if (this.onRead != null) {
            // onRead's return value is ignored; the value read is returned unchanged.
            this.onRead.invoke(result);
        }
        return result;
    }

    @Override
    public final void setValue(Object thisRef, KProperty property, Object value) {
        PreferenceOwner prefWrapper = (PreferenceOwner) thisRef;
        long newValue = ((Number) value).longValue();
        NullChecks.checkParameter(prefWrapper, "thisRef");
        NullChecks.checkParameter(property, "property");

        if (this.validator != null) {
            // A false from the validator leaves the stored value untouched.
            Boolean valid = (Boolean) this.validator.invoke(newValue);
            if (!valid.booleanValue()) {
                return;
            }
        }

        SharedPreferences sp = this.owner.preferences;
        SharedPreferences.Editor editor = sp.edit();
        String targetKey = this.key.length() == 0 ? property.getName() : this.key;
        editor = editor.putLong(targetKey, newValue);
        // apply queues the disk write and returns at once; commit writes synchronously, and its
        // result is unused here.
        if (this.useApply) {
            editor.apply();
        } else {
            editor.commit();
        }
    }
}
