/*
 * Sets a property by looking up, on every call, the field declared on the container's class under
 * the property's name. It opens the field with setAccessible, assigns the value on boundReceiver
 * and returns Unit like a Kotlin setter. Fields inherited from a superclass are not found by
 * getDeclaredField. A missing or inaccessible field becomes an IllegalStateException.
 */
package fever;

import java.lang.reflect.Field;

import kotlin.Unit;

/** The setter of a reflected property: sets its backing field on the bound receiver. */
public final class PropertySetterImpl implements PropertySetter {
    public final PropertyImpl property;

    public PropertySetterImpl(PropertyImpl property) {
        this.property = property;
    }

    @Override
    public Property getProperty() {
        return property;
    }

    @Override
    public Object invoke(Object value) {
        try {
            Field field = property.container.getJClass().getDeclaredField(property.name);
            field.setAccessible(true);
            // A null boundReceiver works only for a static field; for an instance field Field.set
            // throws NullPointerException, which is not caught here.
            field.set(property.boundReceiver, value);
            return Unit.INSTANCE;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot set property " + property.name, e);
        }
    }
}
