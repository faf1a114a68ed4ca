/*
 * Holds one value for a Kotlin delegated property and lets subclasses veto writes or react to them
 * by overriding the two hooks.
 */
package fever;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public abstract class ObservableProperty implements ReadWriteProperty {
    private Object value;

    public void afterChange(KProperty property, Object obj, Object obj2) {
        NullChecks.checkParameter(property, "property");
    }

    public boolean beforeChange(KProperty property, Object obj, Object obj2) {
        NullChecks.checkParameter(property, "property");
        return true;
    }

    @Override
    public Object getValue(Object obj, KProperty property) {
        NullChecks.checkParameter(property, "property");
        return this.value;
    }

    @Override
    public void setValue(Object obj, KProperty property, Object obj2) {
        NullChecks.checkParameter(property, "property");
        Object obj3 = this.value;
        // The old value is read first; the new value is stored only when beforeChange returns
        // true, and afterChange then sees both. The default hooks accept every change.
        if (beforeChange(property, obj3, obj2)) {
            this.value = obj2;
            afterChange(property, obj3, obj2);
        }
    }

    @Override
    public String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }

    public ObservableProperty(Object obj) {
        this.value = obj;
    }
}
